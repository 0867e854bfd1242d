/*
 * Builds Toasts from text or a string resource, short by default, and returns them unshown, so
 * callers must call show().
 */
package com.ralmevio.reduceweight.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, text, duration)

fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast =
    Toast.makeText(this, resources.getString(resId), duration)
