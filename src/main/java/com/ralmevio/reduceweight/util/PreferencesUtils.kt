/*
 * Writes single typed values into the app's default SharedPreferences, one key per call. Each
 * method uses commit, which writes synchronously and blocks the caller; its Boolean result is
 * dropped, so a failed write goes unreported.
 */
package com.ralmevio.reduceweight.util

import android.content.Context

import androidx.preference.PreferenceManager

object PreferencesUtils {
    /**
     * A null value removes the key, as putString with null does.
     */
    fun commitString(context: Context, key: String, value: String?) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit().putString(key, value).commit()
    }

    fun commitInt(context: Context, key: String, value: Int) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit().putInt(key, value).commit()
    }

    fun commitBoolean(context: Context, key: String, value: Boolean) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit().putBoolean(key, value).commit()
    }

    fun commitLong(context: Context, key: String, value: Long) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit().putLong(key, value).commit()
    }
}
