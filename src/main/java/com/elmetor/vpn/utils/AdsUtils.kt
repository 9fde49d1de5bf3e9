/*
 * Loads and shows AppLovin MAX ads. init starts the SDK and, once it has initialized, preloads one
 * shared interstitial. loadBannerAds puts a banner into a given container after it loads, and
 * showInterstitial shows the preloaded ad and then runs a callback. Every path first checks the
 * bannerEnable setting and Constants.IS_VIP, so no ad is loaded or shown for VIP users or when the
 * flag is not "1".
 */
package com.elmetor.vpn.utils

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.elmetor.vpn.App
import java.util.concurrent.TimeUnit
import kotlin.math.pow

object AdsUtils {

    /**
     * The single interstitial shared by loading and showing. It stays null until SDK
     * initialization completes with ads enabled.
     */
    internal var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * Set by showInterstitial and run by the listener when the ad is hidden or fails to display,
     * so the caller resumes after the ad.
     */
    private var interstitialCallback: (() -> Unit)? = null

    /**
     * Counts consecutive failed loads, resets to zero on a successful load, and sets the retry
     * delay.
     */
    internal var retryAttemptInterstitial = 0


    fun init(activity: Activity) {
        AppLovinSdk.getInstance(TedPermissionProvider.context).mediationProvider = "max"
        // The interstitial loads only inside this completion callback, so a showInterstitial call
        // made earlier finds no ready ad and runs its callback at once.
        AppLovinSdk.getInstance(TedPermissionProvider.context).initializeSdk { configuration ->
            loadInterstitialMax(activity)
        }
    }

    fun loadBannerAds(activity: Activity, view: ViewGroup){

        if (PrefsUtils.getAds().bannerEnable == "1" && !Constants.IS_VIP) {
            val adViewMax = MaxAdView("YOUR_BANNER_AD_UNIT_ID", activity)

            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val isTablet = AppLovinSdkUtils.isTablet(activity)
            // Banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels for this
            // device.
            val heightPx = AppLovinSdkUtils.dpToPx(activity, if (isTablet) 90 else 50)

            adViewMax.layoutParams = FrameLayout.LayoutParams(width, heightPx)

            adViewMax.setBackgroundColor(Color.WHITE)

            adViewMax.setListener(object : MaxAdViewAdListener {
                override fun onAdExpanded(ad: MaxAd?) {
                }

                // The container is cleared only after a banner has loaded, so a failed load leaves
                // its current content in place.
                override fun onAdLoaded(ad: MaxAd?) {
                    view.removeAllViews()
                    view.addView(adViewMax, 0)

                }

                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    App.log(error!!.message)
                }

                override fun onAdClicked(ad: MaxAd?) {

                }

                override fun onAdDisplayed(ad: MaxAd?) {

                }

                override fun onAdHidden(ad: MaxAd?) {
                    // Optional ad event
                }

                override fun onAdCollapsed(ad: MaxAd?) {
                    // Optional ad event
                }

                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {

                }
            })
            adViewMax.loadAd()

        }
    }

    private fun loadInterstitialMax(activity: Activity) {
        if (PrefsUtils.getAds().bannerEnable == "1" && !Constants.IS_VIP) {
            maxInterstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity)
            maxInterstitialAd!!.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd?) {
                    retryAttemptInterstitial = 0
                }

                override fun onAdDisplayed(ad: MaxAd?) {

                }

                // The ad reloads after each close or display failure, so the next showInterstitial
                // can find it ready.
                override fun onAdHidden(ad: MaxAd?) {
                    interstitialCallback?.invoke()
                    maxInterstitialAd?.loadAd()
                }

                override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                    retryAttemptInterstitial++
                    // Exponential backoff, capped at 2^6 seconds
                    val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(6.0.coerceAtMost(retryAttemptInterstitial.toDouble())).toLong())

                    // For example, the third failure waits 2^3 = 8 s, and the seventh and later
                    // failures wait 64 s. The retry is posted to the looper of the thread running
                    // this callback.
                    Handler(Looper.myLooper()!!).postDelayed({ maxInterstitialAd?.loadAd() }, delayMillis)
                }

                override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                    interstitialCallback?.invoke()
                    maxInterstitialAd?.loadAd()
                }

                override fun onAdClicked(ad: MaxAd?) {

                }
            })
            maxInterstitialAd!!.loadAd()

        }
    }

    /**
     * When ads are off, the callback runs immediately. Otherwise it runs now if no interstitial is
     * ready, or later from the listener.
     */
    fun showInterstitial(callback: () -> Unit) {
        if (PrefsUtils.getAds().bannerEnable == "1" && !Constants.IS_VIP) {
            interstitialCallback = callback
            if (maxInterstitialAd?.isReady == true) {
                maxInterstitialAd?.showAd()
            } else {
                interstitialCallback?.invoke()
            }
        } else
            callback()
    }

}
