/*
 * Keeps the running Application as the context that toast needs and readies Prefs at process
 * start; calling toast before onCreate reads the unset lateinit instance and throws.
 */
package com.elmetor.vpn

import android.app.Application
import android.util.Log
import android.widget.Toast
import com.pixplicity.easyprefs.library.Prefs

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // PrefsUtils reads and writes through Prefs, which must know its context first.
        Prefs.Builder().setContext(this).build()
    }

    companion object {
        private lateinit var instance: App

        fun log(message: String) {
            Log.d("App", message)
        }

        fun toast(message: String) {
            Toast.makeText(instance, message, Toast.LENGTH_SHORT).show()
        }
    }
}
