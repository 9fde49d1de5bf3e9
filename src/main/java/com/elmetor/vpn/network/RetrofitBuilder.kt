package com.elmetor.vpn.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    /**
     * Each call builds a new Retrofit instance, with Gson mapping the JSON bodies. The system
     * property api.url, when set, points it at another backend.
     */
    fun build(): ApiServices {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.url", "https://api-host.example//api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServices::class.java)
    }
}
