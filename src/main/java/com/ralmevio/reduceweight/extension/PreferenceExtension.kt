/*
 * Gives Fragment and Context access to the default SharedPreferences; the Fragment form uses
 * requireContext, so it throws while the fragment is not attached.
 */
package com.ralmevio.reduceweight.extension

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

val Fragment.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(requireContext())

val Context.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)
