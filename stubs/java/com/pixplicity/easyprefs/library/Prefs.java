/*
 * Stand-in for the EasyPrefs library (com.pixplicity.easyprefs): Maven Central lacks the version
 * with the one-argument getString that PrefsUtils calls. Only the members the app calls; each
 * hands on to Android's SharedPreferences.
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    /**
     * Null until Builder.build(), so earlier calls throw NullPointerException; EasyPrefs instead
     * throws a RuntimeException that asks for the builder.
     */
    private static SharedPreferences preferences;

    public static boolean contains(String key) {
        return preferences.contains(key);
    }

    /** Returns null when nothing is stored under key. */
    public static String getString(String key) {
        return preferences.getString(key, null);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static final class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public void build() {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
    }
}
