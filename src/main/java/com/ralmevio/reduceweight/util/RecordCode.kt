/*
 * Integer codes for the four meal slots a record belongs to, numbered 0 to 3.
 */
package com.ralmevio.reduceweight.util

object RecordCode {
    const val BREAKFAST = 0
    const val LUNCH = 1
    const val DINNER = 2
    const val EXTRA_MEAL = 3
}
