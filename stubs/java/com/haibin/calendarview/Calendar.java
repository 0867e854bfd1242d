/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry here serves: only
 * what the app uses (ui/calendar/CustomMonthView.kt, CustomMonthView1.kt, CustomWeekView.kt,
 * CalendarDialogFragment.kt and the calendar screens of calorie, diary, figure and weight).
 */
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * One day of the calendar (month 1-12). There is no Chinese lunar calendar in this stand-in: the
 * lunar, solar-term and festival texts are empty, and no day carries a scheme.
 */
public final class Calendar implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    /** The day of the given java.util.Calendar. */
    static Calendar of(java.util.Calendar c, boolean currentMonth) {
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), currentMonth);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** The start of the day, in the default time zone. */
    public long getTimeInMillis() {
        // The time of day is cleared to midnight here; the library only sets the year, month and
        // day, so the current time of day stays.
        return toJavaCalendar().getTimeInMillis();
    }

    java.util.Calendar toJavaCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    /** Whether the day belongs to the month the calendar shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return sameDay(of(java.util.Calendar.getInstance(), false));
    }

    /** Whether the day is a Saturday or a Sunday. */
    public boolean isWeekend() {
        int dayOfWeek = toJavaCalendar().get(java.util.Calendar.DAY_OF_WEEK);
        return dayOfWeek == java.util.Calendar.SATURDAY || dayOfWeek == java.util.Calendar.SUNDAY;
    }

    public String getLunar() {
        return "";
    }

    public String getSolarTerm() {
        return "";
    }

    public String getGregorianFestival() {
        return "";
    }

    public String getTraditionFestival() {
        return "";
    }

    /** The day's mark; the app marks no days, so there is none. */
    public String getScheme() {
        return null;
    }

    boolean hasScheme() {
        String scheme = getScheme();
        return scheme != null && !scheme.isEmpty();
    }

    boolean sameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    /** Compares by date: negative when this day comes first. */
    int compareDay(Calendar other) {
        if (year != other.year) {
            return year - other.year;
        }
        if (month != other.month) {
            return month - other.month;
        }
        return day - other.day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && sameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString() {
        // This stub writes the date with dashes, such as 2024-01-05; the library's toString gives
        // the digits alone, such as 20240105.
        return String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }
}
