/*
 * Extending ArrayList lets one server array parse as a typed list.
 */
package com.elmetor.vpn.model

/**
 * The backend answers a JSON array of servers, one row of item_server each.
 */
class ItemServer : ArrayList<ItemServer.ItemServerItem>() {
    data class ItemServerItem(
        val name: String,
        val flag: String
    )
}
