/*
 * Marks a Resource as succeeded, failed or still loading.
 */
package com.elmetor.vpn.network

enum class Status {
    SUCCESS, ERROR, LOADING
}
