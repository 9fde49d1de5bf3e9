/*
 * Drives startup and reacts to Google Play Billing. onCreate connects billing through
 * BillingUtils, then runs a main-thread coroutine that fetches four backend resources one after
 * another, stores each through PrefsUtils, and only then starts the ads. As the listener for both
 * billing setup and purchase updates, the activity fills BillingUtils.skusWithSkuDetails once
 * setup succeeds and reconnects when the service drops. It also sets Constants.IS_VIP when any
 * purchase is in the PURCHASED state; nothing here ever sets it back to false.
 */
package com.elmetor.vpn

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.elmetor.vpn.network.RetrofitBuilder
import com.elmetor.vpn.utils.AdsUtils
import com.elmetor.vpn.utils.BillingUtils
import com.elmetor.vpn.utils.Constants
import com.elmetor.vpn.utils.PrefsUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The launcher: loads the backend's data into PrefsUtils, then starts ads and billing.
 */
class MainActivity : Activity(), PurchasesUpdatedListener, BillingClientStateListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        BillingUtils.init(this, this, this)
        MainScope().launch {
            try {
                val api = RetrofitBuilder.build()
                // A failure in any request jumps to the catch. Whatever the earlier lines saved
                // stays saved, the remaining lines are skipped and ads never start; when the very
                // first fetch fails, nothing is saved at all.
                PrefsUtils.saveAds(api.getAds())
                PrefsUtils.saveSettings(api.getSettings())
                PrefsUtils.saveFreeServers(api.getServerFree())
                PrefsUtils.savePremiumServers(api.getServerPremium())
                AdsUtils.init(this@MainActivity)
                // If the layout lacked R.id.banner, the !! would throw inside the try and end up
                // as the same server toast.
                AdsUtils.loadBannerAds(this@MainActivity, findViewById<ViewGroup>(R.id.banner)!!)
            } catch (e: Exception) {
                App.log("Loading failed: $e")
                App.toast("Could not reach the server")
            }
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        App.log("Billing setup: ${result.responseCode} ${result.debugMessage}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(BillingUtils.allSubs)
                .setType(BillingClient.SkuType.SUBS)
                .build()
            // The result code is ignored here. A null list adds nothing, and a sku that arrives
            // again replaces its earlier details in the map.
            BillingUtils.billingClient.querySkuDetailsAsync(params) { _, details ->
                details?.forEach { BillingUtils.skusWithSkuDetails[it.sku] = it }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        BillingUtils.connectBilling(this)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        App.log("Purchases updated: ${result.responseCode}")
        if (purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            Constants.IS_VIP = true
        }
    }
}
