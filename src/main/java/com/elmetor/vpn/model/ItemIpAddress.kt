/*
 * Holds the caller's address as returned by the backend's ip request.
 */
package com.elmetor.vpn.model

data class ItemIpAddress(
    val ip: String
)
