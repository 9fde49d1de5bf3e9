/*
 * Stand-in for the app's backend API, which is not here: a JDK HTTP server on loopback. Under
 * /api/ it answers each path with the stored JSON file of that name in its folder, ip with the
 * caller's address, and any other path with 404.
 */
package com.elmetor.vpn

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class Backend(private val data: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL to give RetrofitBuilder through the api.url property. */
    val url get() = "http://127.0.0.1:${server.address.port}/api/"

    init {
        server.createContext("/api/") { exchange ->
            val name = exchange.requestURI.path.removePrefix("/api/")
            val file = File(data, "$name.json")
            val body = when {
                name == "ip" -> """{"ip":"${exchange.remoteAddress.address.hostAddress}"}"""
                file.isFile -> file.readText()
                else -> null
            }
            val bytes = (body ?: """{"error":"no such path"}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
