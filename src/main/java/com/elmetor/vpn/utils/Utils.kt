/*
 * Reports whether a URL contains any substring in WebViewConfig.LINKS_OPENED_IN_EXTERNAL_BROWSER,
 * returning at the first match.
 */
package com.elmetor.vpn.utils

import com.elmetor.vpn.webview.WebViewConfig

object Utils {

    fun isLinkExternal(url: String): Boolean {
        WebViewConfig.LINKS_OPENED_IN_EXTERNAL_BROWSER.forEach {
            if (url.contains(it))
                return true
        }
        return false
    }
}
