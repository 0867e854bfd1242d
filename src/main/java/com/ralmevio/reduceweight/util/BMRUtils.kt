/*
 * Holds the two string keys that select a BMR calculation mode.
 */
package com.ralmevio.reduceweight.util

object BMRUtils {
    const val BMR_CAL_MODE_HB = "hb"
    const val BMR_CAL_MODE_MS = "ms"
}
