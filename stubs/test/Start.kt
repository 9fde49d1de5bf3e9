/*
 * The start command (README): Robolectric plays the Android device, the host here. It starts the
 * backend stand-in on stubs/api, does the host's part for TedPermission's provider, creates App
 * and MainActivity as a device would, and prints what the app did.
 */
package com.elmetor.vpn

import android.os.Looper
import android.view.ViewGroup
import com.elmetor.vpn.utils.AdsUtils
import com.elmetor.vpn.utils.BillingUtils
import com.elmetor.vpn.utils.PrefsUtils
import com.google.gson.GsonBuilder
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Runs the main looper, as a device would, until done() holds or ten seconds pass. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    // A device runs its main looper continuously; here queued work runs only in these idle calls,
    // and a timeout returns quietly, leaving the caller's checks to fail.
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

fun startProvider() {
    Robolectric.setupContentProvider(TedPermissionProvider::class.java, "com.elmetor.vpn.tedpermissionprovider")
}

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        Backend(File("stubs/api")).use { backend ->
            System.setProperty("api.url", backend.url)
            startProvider()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val banner = activity.findViewById<ViewGroup>(R.id.banner)!!
            idleUntil { banner.childCount > 0 || ShadowToast.shownToastCount() > 0 }
            val gson = GsonBuilder().disableHtmlEscaping().create()
            println("Toasts shown: " + ShadowToast.shownToastCount() + ", latest: " + ShadowToast.getTextOfLatestToast())
            println("Ads config: " + gson.toJson(PrefsUtils.getAds()))
            println("Settings: " + gson.toJson(PrefsUtils.getSettings()))
            println("Free servers: " + gson.toJson(PrefsUtils.getFreeServers()))
            println("Premium servers: " + gson.toJson(PrefsUtils.getPremiumServers()))
            println("Banner container: " + banner.childCount + " view(s): " + (0 until banner.childCount).map { banner.getChildAt(it).javaClass.simpleName })
            println("Interstitial ready: " + AdsUtils.maxInterstitialAd?.isReady)
            println("Subscription details: " + BillingUtils.skusWithSkuDetails.keys)
        }
    }
}
