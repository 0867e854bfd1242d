/*
 * Files reminder events in the system calendar through the calendar content provider, all kept in
 * one calendar tied to this class's fixed account name and type. addCalendarEvent first resolves
 * that calendar's id through checkAndAddCalendarAccount. That method looks the calendar up with
 * checkCalendarAccount and creates it with addCalendarAccount only when it is absent.
 * addCalendarEvent then inserts the event and, once the event has an id, a reminder row pointing
 * at it. deleteCalendarEvent scans the same account's events and deletes those whose title
 * matches. The class holds no state beyond constant strings, and its provider calls need the
 * calendar read and write permissions.
 */
package com.ralmevio.reduceweight.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils

import java.util.Calendar
import java.util.TimeZone

class AlarmUtils {

    // 获取日历url
    private val CALENDER_URL = "content://com.android.calendar/calendars"
    // 获取日历事件url
    private val CALENDER_EVENT_URL = "content://com.android.calendar/events"
    // 获取日历提醒url
    private val CALENDER_REMINDER_URL = "content://com.android.calendar/reminders"
    // 本应用日历账户名
    private val CALENDARS_NAME = "sample_calendar"
    // 本应用日历账户
    private val CALENDARS_ACCOUNT_NAME = "SAMPLE_CALENDAR@calendar.example"
    // 本应用日历账户类型
    private val CALENDARS_ACCOUNT_TYPE = "com.android.samplecalendar"
    // 本应用日历显示
    private val CALENDARS_DISPLAY_NAME = "SAMPLE_CALENDAR账户"

    /**
     * 检查是否存在日历账户，没有,则添加一个日历账户
     * @param context Activity
     * @return int 日历账户id
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        // A calendar under this class's own account is reused when one already exists.
        var oldId = checkCalendarAccount(context)
        // checkCalendarAccount signals absence with -1, so any id of zero or above is an existing
        // calendar.
        if (oldId >= 0) {
            return oldId
        } else {
            // Creation uses the sync-adapter insert in addCalendarAccount, which yields -1 when
            // the provider returns no row Uri.
            val addId = addCalendarAccount(context)
            if (addId >= 0) {
                // The id is read back by querying again, not taken from the insert result. That
                // query returns the first calendar under this class's own account.
                return checkCalendarAccount(context)
            } else {
                // Both lookup and creation failed; addCalendarEvent stops on any negative id.
                return -1
            }
        }
    }

    /**
     * 检查是否存在日历账户
     * @param context Activity
     * @return int 存在返回id
     */
    private fun checkCalendarAccount(context: Context): Int {
        // Only calendars under this class's own account name and type are candidates.
        val cursor = context.contentResolver.query(Uri.parse(CALENDER_URL), null,
                "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
                arrayOf(CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE), null)
        // The try begins right after the query, so the finally closes the cursor on every return
        // path below.
        try {

            if (cursor == null) {//不存在日历账户
                return -1
            }
            var count = cursor.count

            //存在日历账户，取第一个日历账户的id
            if (count > 0) {
                // When several calendars share the account, the first row in the provider's
                // default order wins, since no sort order is passed.
                cursor.moveToFirst()
                // The projection is null, so every column is returned and _ID is located by name.
                val id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
                return id
            } else {
                return -1
            }

        } finally {
            cursor?.close()
        }
    }

    /**
     * 添加日历账户
     */
    private fun addCalendarAccount(context: Context): Long {
        // The device's default zone becomes the calendar's zone; events carry their own zone
        // separately.
        val timeZone = TimeZone.getDefault()

        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME)

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
        // The calendar is visible, syncs its events and is owned by the account with owner access,
        // so events can be written into it.
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER)
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        var calendarUri = Uri.parse(CALENDER_URL)
        // The provider accepts a new calendar row only from a sync adapter, so the Uri marks the
        // caller as one and names the account it acts for.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build()

        val result = context.contentResolver.insert(calendarUri, value)
        // parseId reads the trailing numeric segment of the returned row Uri, e.g. .../calendars/7
        // gives 7; a null result maps to -1.
        val id = if (result == null) -1L else ContentUris.parseId(result)
        return id
    }

    /**
     * 添加日历提醒事件
     * @param reminderTime Long 提醒时间(毫秒)
     * @param previousDate Int    提前提醒天数
     */
    public fun addCalendarEvent(context: Context?, title: String?, description: String?, reminderTime: Long, previousDate: Int) {
        // A null context is ignored and nothing is written.
        if (context == null) {
            return
        }
        //获取日历账户
        val calId = checkAndAddCalendarAccount(context)
        if (calId < 0) { //获取账户id失败直接返回，添加日历事件失败
            return
        }

        // start is reminderTime read back through Calendar, and end adds 10 × 60 × 1000 = 600000
        // ms, so a reminderTime of 1000000 gives an event from 1000000 to 1600000.
        var calendar = Calendar.getInstance()
        calendar.timeInMillis = reminderTime
        val start = calendar.time.time
        calendar.timeInMillis = start + 10 * 60 * 1000 //设置一个事件时间 这里设置为10分钟
        val end = calendar.time.time

        //插入事件
        val event = ContentValues()
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        event.put(CalendarContract.Events.CALENDAR_ID, calId) //插入账户 id
        event.put(CalendarContract.Events.DTSTART, start) //开始时间(毫秒)
        event.put(CalendarContract.Events.DTEND, end) //结束时间(毫秒)
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        // The event's zone is this fixed id, independent of the device default stored on the
        // calendar by addCalendarAccount.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai") //时区

        // A null Uri means the event was not stored, and then no reminder is written.
        val newEvent = context.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), event)
        if (newEvent != null) {
            val eventId = ContentUris.parseId(newEvent) //事件ID

            //插入提醒事件
            val reminder = ContentValues()
            // The reminder is linked to its event only by EVENT_ID, which is why it can be
            // inserted only after the event insert returns that id.
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId) //对应事件ID
            // MINUTES counts back from DTSTART: previousDate 1 gives 1 × 24 × 60 = 1440, an alert
            // one day before; 0 alerts at the start time.
            reminder.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60)   //设置 时间提前previousDate天
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT) //警报方式
            var reminderUri = context.contentResolver.insert(Uri.parse(CALENDER_REMINDER_URL), reminder)
            if (reminderUri != null) {
            }
        }
    }

    /**
     * 删除日历提醒事件
     * @param title String 事件标题
     */
    public fun deleteCalendarEvent(context: Context?, title: String) {
        if (context == null) {
            return
        }
        // Only events in calendars under this class's own account are scanned.
        val eventCursor = context.contentResolver.query(Uri.parse(CALENDER_EVENT_URL), null,
                "${CalendarContract.Events.ACCOUNT_NAME} = ? AND ${CalendarContract.Events.ACCOUNT_TYPE} = ?",
                arrayOf(CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE), null)
        // Events are matched by title alone, so every event of this account with that exact title
        // is deleted, not just the first.
        try {
            if (eventCursor == null) {//查询返回空值
                return
            }

            if (eventCursor.count > 0) {
                //遍历所有事件，找到对应标题的事件
                eventCursor.moveToFirst()
                while (!eventCursor.isAfterLast) {
                    val eventTitle =
                            eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE))
                    // An empty title matches nothing, so the call then deletes no events.
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        //如果title不空，同时事件标题为指定标题，则删除事件
                        val id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID))//事件id
                        // Calendars._ID and the events table both name this column _id, so the
                        // value read is the event's own id, appended to the events Uri to address
                        // that single row.
                        val deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id.toLong())
                        //删除指定id事件
                        val rows = context.contentResolver.delete(deleteUri, null, null)
                        if (rows == -1) { //事件删除失败
                            return
                        }
                    }
                    eventCursor.moveToNext()
                }
            }
        } finally {
            eventCursor?.close()
        }
    }
}
