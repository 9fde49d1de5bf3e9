/*
 * Declares GET endpoints that Retrofit implements as suspend calls, with each path resolved
 * against the Retrofit base URL.
 */
package com.elmetor.vpn.network

import com.elmetor.vpn.model.ItemAds
import com.elmetor.vpn.model.ItemIpAddress
import com.elmetor.vpn.model.ItemServer
import com.elmetor.vpn.model.ItemSettings
import retrofit2.http.GET

interface ApiServices {
    @GET("admob")
    suspend fun getAds(): ItemAds

    @GET("ip")
    suspend fun getIp(): ItemIpAddress

    /**
     * Free and premium lists decode into the same ItemServer type and differ only by path.
     */
    @GET("server_free")
    suspend fun getServerFree(): ItemServer

    @GET("server_premium")
    suspend fun getServerPremium(): ItemServer

    @GET("settings")
    suspend fun getSettings(): ItemSettings
}
