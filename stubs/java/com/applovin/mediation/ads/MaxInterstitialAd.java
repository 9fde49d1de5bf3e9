/*
 * Stand-in for the AppLovin MAX SDK (see com.applovin.sdk.AppLovinSdk): a full-screen ad. A
 * loaded ad is shown once: it reports displayed, then hidden on the main looper, as when the user
 * closes it.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.load(activity, adUnitId, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Nothing appears on screen and no user is waited for, unlike the SDK's full-screen ad.
     */
    public void showAd() {
        if (ready) {
            ready = false;
            listener.onAdDisplayed(null);
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdHidden(null));
        } else {
            listener.onAdDisplayFailed(null, () -> "The ad is not loaded");
        }
    }
}
