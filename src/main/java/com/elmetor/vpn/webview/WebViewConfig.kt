/*
 * A single shared object, so every caller reads the same fragment list.
 */
package com.elmetor.vpn.webview

object WebViewConfig {

    /**
     * A URL that holds any of these fragments opens outside the app.
     */
    val LINKS_OPENED_IN_EXTERNAL_BROWSER = listOf(
        "play.google.com",
        "market://",
        "mailto:",
        "tel:"
    )
}
