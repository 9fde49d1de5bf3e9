/*
 * Starts MainActivity against a Backend serving JSON files that each test writes into a fresh
 * temporary folder, then checks what onCreate stored or showed. startAgainstBackend sets the
 * api.url property, registers TedPermission's provider, creates the activity and idles the looper
 * until the test's condition holds. The backend is closed when it returns. A test that writes no
 * files gets a 404 for every path.
 */
package com.elmetor.vpn

import com.elmetor.vpn.model.ItemAds
import com.elmetor.vpn.network.RetrofitBuilder
import com.elmetor.vpn.utils.PrefsUtils
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val data = TemporaryFolder()

    private fun startAgainstBackend(done: () -> Boolean) = Backend(data.root).use {
        System.setProperty("api.url", it.url)
        startProvider()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(done)
        activity
    }

    @Test
    fun startSavesTheBackendData() {
        // Each file answers the request path of the same name, so admob.json is what getAds
        // receives.
        data.newFile("admob.json").writeText("""{"bannerEnable":"0"}""")
        data.newFile("settings.json").writeText("""{"privacy":"https://elmetor.example/privacy"}""")
        data.newFile("server_free.json").writeText("""[{"name":"Germany","flag":"de"}]""")
        data.newFile("server_premium.json").writeText("""[{"name":"Japan","flag":"jp"},{"name":"Canada","flag":"ca"}]""")
        // premium_server is written by the last of the four saves, so its presence means all four
        // were stored.
        startAgainstBackend { Prefs.contains("premium_server") }

        assertEquals(ItemAds("0"), PrefsUtils.getAds())
        assertEquals("https://elmetor.example/privacy", PrefsUtils.getSettings()["privacy"])
        assertEquals(listOf("Germany"), PrefsUtils.getFreeServers().map { it.name })
        assertEquals(listOf("jp", "ca"), PrefsUtils.getPremiumServers().map { it.flag })
    }

    @Test
    fun backendErrorIsToastedAndTheActivityGoesOn() {
        // With no files written, the first request gets a 404 and the catch toasts; nothing is
        // saved, so no ads key exists.
        val activity = startAgainstBackend { ShadowToast.shownToastCount() > 0 }

        assertEquals("Could not reach the server", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(Prefs.contains("ads"))
    }

    @Test
    fun getIpReturnsTheCallersAddress() = Backend(data.root).use {
        System.setProperty("api.url", it.url)
        // The Backend answers ip with the loopback address it saw the request come from.
        assertEquals("127.0.0.1", runBlocking { RetrofitBuilder.build().getIp() }.ip)
    }
}
