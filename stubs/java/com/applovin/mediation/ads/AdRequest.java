/*
 * Stand-in for the AppLovin MAX SDK (see com.applovin.sdk.AppLovinSdk): one ad request. It
 * reports on the main looper: loaded when the device has a network, else load failed.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

final class AdRequest {

    static void load(Context context, String adUnitId, MaxAdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                onLoaded.run();
                // The SDK hands onAdLoaded the loaded MaxAd; this passes null.
                listener.onAdLoaded(null);
            } else {
                listener.onAdLoadFailed(adUnitId, () -> "No network for ad unit " + adUnitId);
            }
        });
    }
}
