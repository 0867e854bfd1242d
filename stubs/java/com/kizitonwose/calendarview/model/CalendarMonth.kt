/*
 * Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which no registry here
 * serves: only what the app uses (ui/record/FoodRecordHistoryActivity.kt,
 * ui/statistics/StatisticsActivity.kt, StatisticsCalendarActivity.kt), on the org.threeten.bp
 * date types the app passes.
 */
package com.kizitonwose.calendarview.model

import org.threeten.bp.YearMonth

/** A month of the calendar. */
data class CalendarMonth(val yearMonth: YearMonth) {
    /**
     * Only yearMonth is kept here; the library's CalendarMonth also carries the month's weeks of
     * CalendarDay cells as weekDays.
     */
    val year: Int get() = yearMonth.year

    /** 1-12. */
    val month: Int get() = yearMonth.monthValue
}
