package com.elmetor.vpn.utils

/**
 * Mutable VIP flag; when true, AdsUtils skips banner and interstitial ads.
 */
object Constants {

    var IS_VIP = false


}
