/*
 * Context helpers: one-shot pattern vibration, with the call chosen by API level, and dp-to-pixel
 * conversion from display density.
 */
package com.ralmevio.reduceweight.extension

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

fun Context.vibrate(pattern: LongArray) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
    } else {
        @Suppress("DEPRECATION")
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        @Suppress("DEPRECATION")
        vibrator.vibrate(pattern, -1)
    }
}

fun Context.dpToPx(dp: Float): Int {
    // Adding 0.5 rounds to the nearest pixel: density 2.75 and 10dp give 27.5 + 0.5, which
    // truncates to 28.
    return if (dp == 0f) 0 else (resources.displayMetrics.density * dp + 0.5f).toInt()
}
