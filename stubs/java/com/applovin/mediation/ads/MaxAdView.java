/* Stand-in for the AppLovin MAX SDK (see com.applovin.sdk.AppLovinSdk): a banner, a plain view. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Renders nothing; the SDK's MaxAdView displays the loaded banner.
     */
    public void loadAd() {
        AdRequest.load(getContext(), adUnitId, listener, () -> { });
    }
}
