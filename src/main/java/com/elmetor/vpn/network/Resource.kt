/*
 * Wraps a value of type T with a Status. Each of the three factories sets only the status and
 * always leaves message null.
 */
package com.elmetor.vpn.network

data class Resource<out T>(
    val status: Status,
    val data: T,
    val message: String?
) {
    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> loading(data: T): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> error(data: T): Resource<T> {
            return Resource(Status.ERROR, data, null)
        }

    }
}
