/*
 * Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which no registry here
 * serves: only what the app uses (ui/record/FoodRecordHistoryActivity.kt,
 * ui/statistics/StatisticsActivity.kt, StatisticsCalendarActivity.kt), on the org.threeten.bp
 * date types the app passes.
 */
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

/** Makes the container of a day cell once, and shows a day in it each time the cell is bound. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T

    fun bind(container: T, day: CalendarDay)
}
