/*
 * Drives AdsUtils under Robolectric against the MAX stubs, where an ad request posts its result on
 * the main looper and succeeds only while a network is active. Each test runs queued work by
 * idling the shadow main looper, so an assertion placed before an idle sees the state from before
 * the callbacks. setUp registers TedPermission's provider, clears VIP and saves ads as enabled,
 * because either VIP or the ads flag switches ads off.
 */
package com.elmetor.vpn

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.elmetor.vpn.model.ItemAds
import com.elmetor.vpn.utils.AdsUtils
import com.elmetor.vpn.utils.Constants
import com.elmetor.vpn.utils.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())
    private var calls = 0

    @Before
    fun setUp() {
        startProvider()
        Constants.IS_VIP = false
        PrefsUtils.saveAds(ItemAds("1"))
    }

    @Test
    fun bannerIsAddedOnceHoweverOftenLoaded() {
        val container = FrameLayout(activity)
        AdsUtils.loadBannerAds(activity, container)
        AdsUtils.loadBannerAds(activity, container)
        looper.idle()

        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0) is MaxAdView)
    }

    @Test
    fun adsOffAddsNoBannerAndRunsTheCallbackAtOnce() {
        PrefsUtils.saveAds(ItemAds("0"))
        val container = FrameLayout(activity)
        AdsUtils.loadBannerAds(activity, container)
        AdsUtils.showInterstitial { calls++ }
        looper.idle()

        assertEquals(0, container.childCount)
        assertEquals(1, calls)
    }

    @Test
    fun interstitialBeforeInitRunsTheCallbackAtOnce() {
        // AdsUtils keeps its interstitial between calls, so it is cleared here to model a call
        // made before init.
        AdsUtils.maxInterstitialAd = null
        AdsUtils.showInterstitial { calls++ }

        assertEquals(1, calls)
    }

    @Test
    fun interstitialRunsTheCallbackOnceTheAdCloses() {
        AdsUtils.init(activity)
        // This idle runs init and the first ad load, so the interstitial is ready by the time it
        // is shown.
        looper.idle()
        AdsUtils.showInterstitial { calls++ }
        // The stub reports the ad displayed at once but only posts the hidden event, so the
        // callback stays unrun until the next idle.
        assertEquals(0, calls)
        looper.idle()

        assertEquals(1, calls)
    }

    @Test
    fun failedLoadRetriesAfterTwoThenFourSecondsAndNotReadyRunsTheCallbackAtOnce() {
        val manager = activity.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetworkInfo
        // With no active network every stub request fails. The counter is zeroed first, so the
        // single failed load on the next idle makes it exactly 1.
        connectivity.setActiveNetworkInfo(null)
        AdsUtils.retryAttemptInterstitial = 0
        AdsUtils.init(activity)
        looper.idle()
        assertEquals(1, AdsUtils.retryAttemptInterstitial)
        AdsUtils.showInterstitial { calls++ }
        assertEquals(1, calls)

        // One failure gives a 2000 ms wait. At 1999 ms nothing has run; at 2000 ms the second load
        // fails and the count reaches 2.
        looper.idleFor(Duration.ofMillis(1999))
        assertEquals(1, AdsUtils.retryAttemptInterstitial)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(2, AdsUtils.retryAttemptInterstitial)
        connectivity.setActiveNetworkInfo(network)
        // A count of 2 gives a 4000 ms wait. The network is back by then, so the third load
        // succeeds, the ad becomes ready and the count resets to 0.
        looper.idleFor(Duration.ofMillis(3999))
        assertFalse(AdsUtils.maxInterstitialAd!!.isReady)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(0, AdsUtils.retryAttemptInterstitial)
        assertTrue(AdsUtils.maxInterstitialAd!!.isReady)
    }
}
