/*
 * Runs MainActivity against the backend stub serving stubs/api and checks BillingUtils.purchaseNow
 * and the activity's purchase listener. setUp waits until the banner holds a view, which happens
 * only after all four backend fetches were stored and ads started, so each test begins from a
 * fully loaded activity. VIP and the sku details map live in objects that outlast a single
 * activity, so both are reset before each test.
 */
package com.elmetor.vpn

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.elmetor.vpn.utils.AdsUtils
import com.elmetor.vpn.utils.BillingUtils
import com.elmetor.vpn.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BillingUtilsTest {
    private val backend = Backend(File("stubs/api"))
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        Constants.IS_VIP = false
        BillingUtils.skusWithSkuDetails.clear()
        // RetrofitBuilder reads this property, and onCreate builds Retrofit, so it must be set
        // before the activity is created.
        System.setProperty("api.url", backend.url)
        startProvider()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<ViewGroup>(R.id.banner)!!.childCount > 0 }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun unknownIndexOrMissingDetailsToastsUnavailable() {
        // Index 4 lies outside allSubs and index 0 has no stored details; each call toasts, which
        // makes two toasts in all.
        BillingUtils.purchaseNow(activity, 4)
        assertEquals("Sorry, this subscription is currently unavailable", ShadowToast.getTextOfLatestToast())
        BillingUtils.purchaseNow(activity, 0)
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun knownIndexHandsTheFlowToTheBillingClient() {
        val sku = BillingUtils.allSubs[1]
        // Details built from their JSON form let purchaseNow find an entry for index 1.
        BillingUtils.skusWithSkuDetails[sku] = SkuDetails("""{"productId":"$sku","type":"subs","price":"1"}""")
        BillingUtils.purchaseNow(activity, 1)
        // Under Robolectric the launch comes back as SERVICE_DISCONNECTED, which the listener logs
        // without touching VIP. The loop waits for that log line.
        idleUntil { ShadowLog.getLogsForTag("App").any { it.msg.startsWith("Purchases updated") } }

        assertEquals(0, ShadowToast.shownToastCount())
        assertTrue(ShadowLog.getLogsForTag("App").any { it.msg == "Purchases updated: ${BillingResponseCode.SERVICE_DISCONNECTED}" })
        assertFalse(Constants.IS_VIP)
    }

    @Test
    fun purchasedSubscriptionTurnsVipOnAndStopsBanners() {
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // In the purchase JSON, state 4 reads as PENDING and 0 as PURCHASED, so only the second
        // call turns VIP on.
        val pending = Purchase("""{"productId":"${BillingUtils.allSubs[0]}","purchaseState":4}""", "")
        activity.onPurchasesUpdated(ok, mutableListOf(pending))
        assertFalse(Constants.IS_VIP)

        val bought = Purchase("""{"productId":"${BillingUtils.allSubs[0]}","purchaseState":0}""", "")
        activity.onPurchasesUpdated(ok, mutableListOf(bought))
        assertTrue(Constants.IS_VIP)
        val container = FrameLayout(activity)
        // With VIP on, a banner load adds nothing even though ads are enabled.
        AdsUtils.loadBannerAds(activity, container)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, container.childCount)
    }
}
