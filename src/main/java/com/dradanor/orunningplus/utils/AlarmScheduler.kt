/*
 * Every add method ends in addCalendarEvent, which finds or makes a calendar, inserts the event,
 * then inserts a reminder row for that event, and reports through the optional listener.
 * deleteEvent removes events by matching title, text and start time. In both paths any exception
 * is caught, logged and reported as onError rather than thrown. The instance side only builds
 * listeners that log, and logger holds one shared instance made lazily.
 */
package com.dradanor.orunningplus.utils

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.Calendar
import java.util.TimeZone

/**
 * Puts the running plan's reminders into the phone's calendar and takes them out again: an event
 * with the title and text at the given time, with an alert when it starts. The calendar
 * permissions must already be granted; the listener hears whether it worked.
 */
class AlarmScheduler {

    /** The listener for the plan reminder with this code: it only logs the outcome. */
    fun getReminderCode(code: Int): ResultListener = object : ResultListener {
        override fun onSuccess() = LogUtils.d("calendar reminder $code saved")
        override fun onError() = LogUtils.d("calendar reminder $code failed")
    }

    /** As getReminderCode, for the reminder of that plan day at the calendar's time. */
    fun getMyReminderTime(code: Int, calendar: Calendar): ResultListener = object : ResultListener {
        // calendar.time is read when a callback runs, not when the listener is made, so a change
        // to the Calendar in between shows in the log.
        override fun onSuccess() = LogUtils.d("calendar reminder $code at ${calendar.time} saved")
        override fun onError() = LogUtils.d("calendar reminder $code at ${calendar.time} failed")
    }

    companion object {
        /** The shared scheduler, made on first use. */
        @JvmField
        val logger: Lazy<AlarmScheduler> = lazy { AlarmScheduler() }

        private const val ACCOUNT_NAME = "app_reminders"
        /**
         * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
         */
        private const val FIVE_MINUTES = 5 * 60 * 1000L

        /** The first calendar on the phone, or a local one made for the reminders; -1 when none can be had. */
        private fun calendarId(context: Context): Long {
            val resolver = context.contentResolver
            // No selection is given, so the first row of whatever calendars the provider returns
            // is used, whichever account owns it.
            resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) return cursor.getLong(0) }
            val values = ContentValues().apply {
                put(CalendarContract.Calendars.NAME, ACCOUNT_NAME)
                put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME)
                put(CalendarContract.Calendars.VISIBLE, 1)
                put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
                put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
                put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            }
            // Creating a calendar row is allowed only as a sync adapter, so the URI carries that
            // flag together with the same local account name and type as the values.
            val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build()
            // The new calendar's id is the last segment of the returned URI. A null URI or a
            // segment that is not a number gives -1.
            return resolver.insert(uri, values)?.lastPathSegment?.toLongOrNull() ?: -1L
        }

        @JvmStatic
        fun addCalendarEvent(context: Context, title: String?, description: String?, start: Long, end: Long, listener: ResultListener?) {
            try {
                val calendarId = calendarId(context)
                // A negative id means no calendar was found or made, so nothing is inserted.
                if (calendarId < 0) {
                    listener?.onError()
                    return
                }
                val resolver = context.contentResolver
                val event = ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    put(CalendarContract.Events.TITLE, title)
                    put(CalendarContract.Events.DESCRIPTION, description)
                    // Start and end are milliseconds since the epoch.
                    put(CalendarContract.Events.DTSTART, start)
                    put(CalendarContract.Events.DTEND, end)
                    put(CalendarContract.Events.HAS_ALARM, 1)
                    // The provider requires a time zone for an event that is not all-day, so the
                    // phone's default zone is stored with it.
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                }
                // The event id is taken from the returned URI in the same way as the calendar id.
                // Without an id, no reminder can point at the event.
                val eventId = resolver.insert(CalendarContract.Events.CONTENT_URI, event)?.lastPathSegment?.toLongOrNull()
                if (eventId == null) {
                    listener?.onError()
                    return
                }
                val reminder = ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                    // Zero minutes before the start, so the alert fires at the event's start time.
                    put(CalendarContract.Reminders.MINUTES, 0)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }
                // A failed reminder insert still leaves the event saved, but the listener hears
                // onError.
                if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                    listener?.onError()
                } else {
                    listener?.onSuccess()
                }
            } catch (e: Exception) {
                LogUtils.e("calendar event not saved", e)
                listener?.onError()
            }
        }

        @JvmStatic
        fun addEvent(context: Context, title: String?, description: String?, start: Long, end: Long, listener: ResultListener?) =
            addCalendarEvent(context, title, description, start, end, listener)

        /**
         * Takes start and end as given, unlike addCalendarReminder, which fixes the length. For
         * example, addCalendarReminder with a time of 1000000 ends the event at 1300000.
         */
        @JvmStatic
        fun scheduleReminderRange(context: Context, title: String?, description: String?, start: Long, end: Long, listener: ResultListener?) =
            addCalendarEvent(context, title, description, start, end, listener)

        /** A reminder lasting five minutes from time. */
        @JvmStatic
        fun addCalendarReminder(context: Context, title: String?, description: String?, time: Long, listener: ResultListener?) =
            addCalendarEvent(context, title, description, time, time + FIVE_MINUTES, listener)

        @JvmStatic
        fun scheduleReminder(context: Context, title: String?, description: String?, time: Long, listener: ResultListener?) =
            addCalendarReminder(context, title, description, time, listener)

        /** Removes the events with this title and text that start at time. */
        @JvmStatic
        fun deleteEvent(context: Context, title: String?, description: String?, time: Long, listener: ResultListener?) {
            try {
                // The selection does not name a calendar, so matching events in any calendar are
                // removed. DTSTART must equal time to the millisecond.
                val deleted = context.contentResolver.delete(
                    CalendarContract.Events.CONTENT_URI,
                    "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DESCRIPTION} = ? AND ${CalendarContract.Events.DTSTART} = ?",
                    arrayOf(title.orEmpty(), description.orEmpty(), time.toString())
                )
                // Success means at least one row was removed. When nothing matched, the listener
                // hears onError.
                if (deleted > 0) listener?.onSuccess() else listener?.onError()
            } catch (e: Exception) {
                LogUtils.e("calendar event not removed", e)
                listener?.onError()
            }
        }
    }
}
