package com.elmetor.vpn.model

/**
 * Ads config from the backend; "1" in bannerEnable turns banners and interstitials on.
 */
data class ItemAds(
    val bannerEnable: String
)
