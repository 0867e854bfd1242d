/*
 * Computes half-open millisecond ranges from calendars in the default time zone. startOfDay
 * truncates a time to local midnight. scope records that start, moves the same calendar forward
 * one unit and records the end, so day, week, month and year ranges all take that path. Offsets
 * count from the current period, and negative values reach back. The day-string, age, month-length
 * and locale-week helpers use the same Calendar fields.
 */
package com.ralmevio.reduceweight.util

import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.WeekFields
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day, week, month and year ranges in the device's time zone. A [TimeScope] runs from its start
 * (inclusive) to its end, the start of the next range.
 */
object DateUtils {

    /**
     * Nullable and mutable, but the ranges built here always fill both fields.
     */
    class TimeScope(var startTime: Long?, var endTime: Long?)

    /** "yyyyMMdd", the day key of [getTimeScopeForDay]. */
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    /**
     * Each call makes a new Calendar, so scope is free to change it.
     */
    private fun startOfDay(time: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun scope(start: Calendar, field: Int): TimeScope {
        val startTime = start.timeInMillis
        // Adding a calendar unit instead of fixed millis keeps 23- and 25-hour days correct across
        // daylight saving changes.
        start.add(field, 1)
        return TimeScope(startTime, start.timeInMillis)
    }

    fun getDayTimeScope(time: Long): TimeScope = scope(startOfDay(time), Calendar.DAY_OF_MONTH)

    /**
     * A string that does not parse throws ParseException.
     */
    fun getTimeScopeForDay(day: String): TimeScope = getDayTimeScope(simpleDateFormat.parse(day)!!.time)

    /** The week (Monday to Sunday) [offset] weeks from this one. */
    fun getWeekTimeScope(offset: Int): TimeScope {
        val start = startOfDay(System.currentTimeMillis())
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so (d + 5) % 7 is the number of
        // days since Monday. Monday (2) gives 0, Wednesday (4) gives 2 and Sunday (1) gives 6.
        start.add(Calendar.DAY_OF_MONTH, -((start.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        // Then whole weeks are added: an offset of -1 gives last week's Monday.
        start.add(Calendar.WEEK_OF_YEAR, offset)
        return scope(start, Calendar.WEEK_OF_YEAR)
    }

    /** The month [offset] months from this one. */
    fun getMonthTimeScope(offset: Int): TimeScope {
        val start = startOfDay(System.currentTimeMillis())
        // Day 1 is set before shifting months, so starting from the 31st cannot skip a short
        // month.
        start.set(Calendar.DAY_OF_MONTH, 1)
        start.add(Calendar.MONTH, offset)
        return scope(start, Calendar.MONTH)
    }

    /** The year [offset] years from this one. */
    fun getYearTimeScope(offset: Int): TimeScope {
        val start = startOfDay(System.currentTimeMillis())
        // Day 1 of the year is set before shifting years.
        start.set(Calendar.DAY_OF_YEAR, 1)
        start.add(Calendar.YEAR, offset)
        return scope(start, Calendar.YEAR)
    }

    /** Days in [month] (1 to 12) of the year of [date]. */
    fun getDaysByMonth(month: Int, date: Date): Int = Calendar.getInstance().run {
        // Day 1 is set before the month, so a date on the 31st cannot roll into the next month
        // when the target month is shorter.
        time = date
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, month - 1)
        // Example: month 2 in a leap year gives 29.
        getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun isToday(time: Long): Boolean = getDayTimeScope(System.currentTimeMillis()).run {
        // scope always fills startTime and endTime, so these !! never meet null.
        time >= startTime!! && time < endTime!!
    }

    /**
     * Steps back 24 hours from now and takes that day's range.
     */
    fun isYesterday(time: Long): Boolean =
        getDayTimeScope(System.currentTimeMillis() - 86400000L).run { time >= startTime!! && time < endTime!! }

    /** Full years from [birthday] to today. */
    fun getAge(birthday: Long): Int {
        val birth = Calendar.getInstance().apply { timeInMillis = birthday }
        val now = Calendar.getInstance()
        // Example: birthday 10 March and today 9 March. Months are 0-based, so 209 < 210 and one
        // year is taken off.
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // month and day, not the day of the year, which leap years shift by one after February
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) <
            birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) age--
        return age
    }

    /** The seven days of the week, starting with the locale's first day. */
    fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // plus wraps past Sunday, so a Sunday-first locale gives Sunday, Monday and so on through
        // Saturday.
        return Array(7) { first.plus(it.toLong()) }
    }
}
