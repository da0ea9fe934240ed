package com.dradanor.orunningplus.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.google.firebase.sessions.settings.d;

import io.realm.RealmQuery;

/**
 * Date helpers. Weeks start on Saturday ("S_Monday"), Sunday ("SunDay") or Monday ("Monday"),
 * after the "time_format_week" setting 0, 1 or 2; a week runs from its first day at 00:00 to the
 * last millisecond of its seventh day. Months are 1 to 12 wherever a number is returned.
 */
public final class DateUtils {
    /** The one instance, for code that holds the helper as a value. */
    public static final DateUtils dateUtils = new DateUtils();

    /**
     * The shared date converter (stored times to dates, week bounds, dp to pixels) under the names
     * its callers hold it by; all are one object.
     */
    public static final d INSTANCE = new d(0, 0);
    public static final d instance = INSTANCE;
    public static final d Companion = INSTANCE;
    public static final d formatter = INSTANCE;
    public static final d dateFormatter = INSTANCE;
    public static final d timeFormatter = INSTANCE;
    public static final d parser = INSTANCE;
    public static final d dateParser = INSTANCE;
    public static final d converter = INSTANCE;

    /** Day format of a plan's date range, such as 2024/03/09. */
    public static final SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    private DateUtils() {
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** 00:00 of the day on or before date that is firstDay (Calendar.MONDAY, ...). */
    private static Date weekStart(Date date, int firstDay) {
        Calendar calendar = startOfDay(date);
        int back = (calendar.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -back);
        return calendar.getTime();
    }

    private static Date weekEnd(Date date, int firstDay) {
        Calendar calendar = calendarOf(weekStart(date, firstDay));
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static Date getStartMon_S_Monday(Date date) {
        return weekStart(date, Calendar.SATURDAY);
    }

    public static Date getEndMon_S_Monday(Date date) {
        return weekEnd(date, Calendar.SATURDAY);
    }

    public static Date getStartMon_SunDay(Date date) {
        return weekStart(date, Calendar.SUNDAY);
    }

    public static Date getEndMon_SunDay(Date date) {
        return weekEnd(date, Calendar.SUNDAY);
    }

    public static Date getStartMon_Monday(Date date) {
        return weekStart(date, Calendar.MONDAY);
    }

    public static Date getEndMon_Monday(Date date) {
        return weekEnd(date, Calendar.MONDAY);
    }

    /** 00:00 of the Monday of date's week. */
    public static Date getStartMon(Date date) {
        return weekStart(date, Calendar.MONDAY);
    }

    public static Date getWeekStartMonday(Date date) {
        return weekStart(date, Calendar.MONDAY);
    }

    public static Date getWeekStartSunday(Date date) {
        return weekStart(date, Calendar.SUNDAY);
    }

    public static Date getWeekStartSaturday(Date date) {
        return weekStart(date, Calendar.SATURDAY);
    }

    public static Date getFirstDayOfWeekMonday(Date date) {
        return weekStart(date, Calendar.MONDAY);
    }

    public static Date getFirstDayOfWeekSunday(Date date) {
        return weekStart(date, Calendar.SUNDAY);
    }

    public static Date getFirstDayOfWeekSaturday(Date date) {
        return weekStart(date, Calendar.SATURDAY);
    }

    // The week starts of the "time_format_week" setting as the calorie week page names them:
    // 0 Saturday, 1 Monday, 2 Sunday.
    public static Date getNextMonday(Date date) {
        return weekStart(date, Calendar.SATURDAY);
    }

    public static Date getMonday(Date date) {
        return weekStart(date, Calendar.MONDAY);
    }

    public static Date getMondayToSun(Date date) {
        return weekStart(date, Calendar.SUNDAY);
    }

    /** A time stored as milliseconds in text, e.g. the training start; text that is no number gives the epoch. */
    public static Date getCurrdateStandard(String millis) {
        try {
            return new Date(Long.parseLong(millis.trim()));
        } catch (NumberFormatException e) {
            return new Date(0L);
        }
    }

    public static Date toDate(String millis) {
        return getCurrdateStandard(millis);
    }

    /** 00:00 of date's day. */
    public static Date toDayDate(Date date) {
        return startOfDay(date).getTime();
    }

    /** 00:00 of the first day of date's month. */
    public static Date normalize(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static boolean isToday(Date date) {
        return startOfDay(date).getTimeInMillis() == startOfDay(new Date()).getTimeInMillis();
    }

    public static Date addDay(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date getNextDay(Date date) {
        return addDay(date);
    }

    /** Whole days from from to to, counted between their midnights. */
    public static int w(Date from, Date to) {
        long start = startOfDay(from).getTimeInMillis();
        long end = startOfDay(to).getTimeInMillis();
        return (int) Math.round((end - start) / 86_400_000.0);
    }

    public static int getYear(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonthOfYear(Date date) {
        return getMonth(date);
    }

    public static int getDayOfMonth(Date date) {
        return getDay(date);
    }

    public static int getWeek(Date date) {
        return calendarOf(date).get(Calendar.WEEK_OF_YEAR);
    }

    public static int getWeekOfYear(Date date) {
        return getWeek(date);
    }

    public static int getMinutesSinceMidnight(Date date) {
        Calendar calendar = calendarOf(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    public static int p(Date date) {
        return getMinutesSinceMidnight(date);
    }

    /** The day as "yyyy-MM-dd", as the watch's data requests take it. */
    public static String r(Date date) {
        return f("yyyy-MM-dd", date);
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static String f(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(String pattern, Date date) {
        return f(pattern, date);
    }

    public static String toDateTime(String pattern, Date date) {
        return f(pattern, date);
    }

    public static String getTimeFormat(String pattern, Date date) {
        return f(pattern, date);
    }

    public static String formatDate(String pattern, Date date) {
        return date == null ? "" : f(pattern, date);
    }

    /** "yyyy-MM-dd"; a missing date gives "". */
    public static String formatDate(Date date) {
        return formatDate("yyyy-MM-dd", date);
    }

    public static String getFormat(Date date) {
        return f("yyyy-MM-dd", date);
    }

    public static String formatTime(Date date) {
        return formatDate("HH:mm", date);
    }

    public static String formatDateTime(Date date) {
        return formatDate("yyyy-MM-dd HH:mm", date);
    }

    /** The month number without padding, e.g. "3". */
    public static String formatMonth(Date date) {
        return f("M", date);
    }

    /** The day of month without padding, e.g. "7". */
    public static String formatDay(Date date) {
        return f("d", date);
    }

    /** "2024-3-7" to "2024-03-07"; text not of that form is returned as it is. */
    public static String e(String date) {
        String[] parts = date.split("-");
        if (parts.length != 3) {
            return date;
        }
        try {
            return String.format(Locale.ENGLISH, "%04d-%02d-%02d",
                    Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        } catch (NumberFormatException ex) {
            return date;
        }
    }

    public static double haversineDistance(double lng1, double lat1, double lng2, double lat2) {
        return MapUtils.haversineDistance(lng1, lat1, lng2, lat2);
    }

    /** Narrows the query to date's year in the given field. */
    public static void whereYear(Date date, RealmQuery<?> query, String field) {
        query.equalTo(field, getYear(date));
    }

    public static void whereMonth(Date date, RealmQuery<?> query, String field) {
        query.equalTo(field, getMonth(date));
    }

    public static void whereDay(Date date, RealmQuery<?> query, String field) {
        query.equalTo(field, getDay(date));
    }
}
