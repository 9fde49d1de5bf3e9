/*
 * Stand-in for the AppLovin MAX SDK's screen helpers (see AppLovinSdk): computed from the
 * context's configuration and display density.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
