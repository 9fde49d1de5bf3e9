/*
 * Wraps a Google Play BillingClient for subscriptions. init builds the client with the caller's
 * purchase listener and then connects, and purchaseNow turns a list index into stored SkuDetails
 * and launches the billing flow. Purchase results arrive through the listener passed to init, not
 * as return values here.
 */
package com.elmetor.vpn.utils

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.elmetor.vpn.App

object BillingUtils {

    /**
     * Assigned only in init. Calling connectBilling or purchaseNow before init throws, because the
     * property is lateinit.
     */
    lateinit var billingClient: BillingClient
    val skusWithSkuDetails = HashMap<String, SkuDetails>()
    val allSubs = listOf(
        "Elmetor1",
        "Elmetor2",
        "Elmetor3",
        "Elmetor4"
    )

    fun init(
        context: Context,
        purchaseListener: PurchasesUpdatedListener,
        billingListener: BillingClientStateListener
    ) {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()

        connectBilling(billingListener)


    }

   fun connectBilling(billingListener: BillingClientStateListener) {
        // A new connection starts only when the client is not ready, so repeated calls while
        // connected do nothing.
        if (!billingClient.isReady) {
            billingClient.startConnection(billingListener)
        }
    }

    fun purchaseNow(activity: Activity, index: Int) {
        // Index 2 maps to the third id in allSubs and is looked up in skusWithSkuDetails. An index
        // outside 0 to 3, or an id with no stored details, gives null and shows the toast.
        val purchase = when (index) {
            0 -> skusWithSkuDetails[allSubs[0]]
            1 -> skusWithSkuDetails[allSubs[1]]
            2 -> skusWithSkuDetails[allSubs[2]]
            3 -> skusWithSkuDetails[allSubs[3]]
            else -> null
        }
        if (purchase != null) {
            purchase(activity, purchase)
        } else {
            App.toast("Sorry, this subscription is currently unavailable")
        }
    }

    private fun purchase(activity: Activity, skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        billingClient.launchBillingFlow(activity, flowParams)
    }
}
