/*
 * Defines integer codes for plan repeat modes and priorities, and decodes a weekly repeat bitmask
 * into per-day flags. Each weekday has its own bit, spaced four positions apart, from Monday at
 * bit 0 to Sunday at bit 24. ORing the day constants together builds a mask, and
 * getWeekRepeatState splits that mask back into seven booleans.
 */
package com.ralmevio.reduceweight.ui.plan

object PlanUtils {
    const val PLAN_REPEAT_MODE_NEVER = 0
    const val PLAN_REPEAT_MODE_EVERYDAY = 1
    const val PLAN_REPEAT_MODE_WEEK = 2
    /**
     * The day flags combine with or. For example, MON or WED = 1 + 256 = 257.
     */
    const val PLAN_REPEAT_WEEK_MON = 1
    const val PLAN_REPEAT_WEEK_TUE = 1 shl 4
    const val PLAN_REPEAT_WEEK_WED = 1 shl 8
    const val PLAN_REPEAT_WEEK_THU = 1 shl 12
    const val PLAN_REPEAT_WEEK_FRI = 1 shl 16
    const val PLAN_REPEAT_WEEK_SAT = 1 shl 20
    const val PLAN_REPEAT_WEEK_SUN = 1 shl 24

    const val PRIORITY_NORMAL = 0
    const val PRIORITY_IMPORTANT = 1
    const val PRIORITY_EMERGENT = 2

    /**
     * Returns seven non-null flags indexed from Monday (0) to Sunday (6); bits outside the seven
     * day positions are ignored. For example, 257 yields true at indexes 0 and 2 and false
     * everywhere else.
     */
    fun getWeekRepeatState(repeatTimes: Int): Array<Boolean?> {
        val weekState = arrayOfNulls<Boolean>(7)
        // Every slot starts as false, so days whose bit is clear come back false rather than null.
        weekState[0] = false
        weekState[1] = false
        weekState[2] = false
        weekState[3] = false
        weekState[4] = false
        weekState[5] = false
        weekState[6] = false

        //初始化模式
        if (repeatTimes and 1 > 0) {
            weekState[0] = true
        }
        if (repeatTimes and (1 shl 4) > 0) {
            weekState[1] = true
        }
        if (repeatTimes and (1 shl 8) > 0) {
            weekState[2] = true
        }
        if (repeatTimes and (1 shl 12) > 0) {
            weekState[3] = true
        }
        if (repeatTimes and (1 shl 16) > 0) {
            weekState[4] = true
        }
        if (repeatTimes and (1 shl 20) > 0) {
            weekState[5] = true
        }
        if (repeatTimes and (1 shl 24) > 0) {
            weekState[6] = true
        }
        return weekState
    }
}
