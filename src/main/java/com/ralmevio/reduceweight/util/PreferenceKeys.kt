/*
 * Pairs each reminder setting's key (first) with its default value (second) in 24-hour time, so 22
 * and 0 stand for 22:00.
 */
package com.ralmevio.reduceweight.util

/**
 * Preference keys of the reminder times, each with its default value.
 */
object PreferenceKeys {
    val RISE_HOUR = Pair("rise_hour", 7)
    val RISE_MINUTES = Pair("rise_minutes", 0)
    val SLEEP_HOUR = Pair("sleep_hour", 22)
    val SLEEP_MINUTES = Pair("sleep_minutes", 0)
    val REMIND_HOUR = Pair("remind_hour", 8)
    val REMIND_MINUTES = Pair("remind_minutes", 0)
}
