/*
 * Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which no registry here
 * serves: only what the app uses (ui/record/FoodRecordHistoryActivity.kt,
 * ui/statistics/StatisticsActivity.kt, StatisticsCalendarActivity.kt), on the org.threeten.bp
 * date types the app passes.
 */
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

/** One day cell of a month's grid: its date and the month it belongs to. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner)
