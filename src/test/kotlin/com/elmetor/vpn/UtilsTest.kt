/*
 * Plain JUnit without Robolectric: isLinkExternal holds for a Play Store URL and not for an
 * unlisted host.
 */
package com.elmetor.vpn

import com.elmetor.vpn.utils.Utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilsTest {

    @Test
    fun onlyLinksHoldingAListedFragmentAreExternal() {
        assertTrue(Utils.isLinkExternal("https://play.google.com/store/apps/details?id=com.elmetor.vpn"))
        assertFalse(Utils.isLinkExternal("https://elmetor.example/privacy"))
    }
}
