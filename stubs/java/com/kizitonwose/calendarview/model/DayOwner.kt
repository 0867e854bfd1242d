/*
 * Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which no registry here
 * serves: only what the app uses (ui/record/FoodRecordHistoryActivity.kt,
 * ui/statistics/StatisticsActivity.kt, StatisticsCalendarActivity.kt), on the org.threeten.bp
 * date types the app passes.
 */
package com.kizitonwose.calendarview.model

/** Which month a day shown in a month's grid belongs to. */
enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
