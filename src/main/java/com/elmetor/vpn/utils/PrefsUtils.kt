/*
 * Stores app state in preferences through the Prefs library. The first-run marker is kept as a
 * boolean, and server lists, the selected server, settings and ad configuration are kept as Gson
 * JSON under fixed keys. Each save serializes with a new Gson, and each get parses the stored
 * string back into its model. A get therefore returns a fresh object, and changes to it persist
 * only after the matching save.
 */
package com.elmetor.vpn.utils

import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import com.elmetor.vpn.model.ItemAds
import com.elmetor.vpn.model.ItemServer
import com.elmetor.vpn.model.ItemSettings

object PrefsUtils {

    fun saveFirst() {
        Prefs.putBoolean("is_first", true)
    }

    /**
     * Tests only whether the key exists and never reads the stored value, so one saveFirst call
     * makes this true.
     */
    fun containsFirst(): Boolean {
        return Prefs.contains("is_first")
    }

    fun saveFreeServers(modelServer: ItemServer) {
        Prefs.putString("free_server", Gson().toJson(modelServer))
    }

    fun getFreeServers(): ItemServer {
        return Gson().fromJson(Prefs.getString("free_server"), ItemServer::class.java)
    }

    fun getPremiumServers(): ItemServer {
        return Gson().fromJson(Prefs.getString("premium_server"), ItemServer::class.java)
    }

    fun savePremiumServers(modelServer: ItemServer) {
        Prefs.putString("premium_server", Gson().toJson(modelServer))
    }

    fun getServers(): ItemServer.ItemServerItem {
        return Gson().fromJson(Prefs.getString("server"), ItemServer.ItemServerItem::class.java)
    }

    fun saveServers(serverItem: ItemServer.ItemServerItem) {
        Prefs.putString("server", Gson().toJson(serverItem))
    }

    fun containServers(): Boolean {
        return Prefs.contains("server")
    }

    fun getSettings(): ItemSettings {
        return Gson().fromJson(Prefs.getString("settings"), ItemSettings::class.java)
    }

    fun saveSettings(modelSettings: ItemSettings) {
        Prefs.putString("settings", Gson().toJson(modelSettings))
    }

    fun getAds(): ItemAds {
        return Gson().fromJson(Prefs.getString("ads"), ItemAds::class.java)
    }

    fun saveAds(modelAds: ItemAds) {
        Prefs.putString("ads", Gson().toJson(modelAds))
    }

}
