package com.dradanor.orunningplus.utils;

import java.util.Date;

/** The week and day helpers of DateUtils under the names some screens use. */
public final class TimeUtils {
    public static final DateUtils dateUtils = DateUtils.dateUtils;

    private TimeUtils() {
    }

    public static long getCurrentTimeSeconds() {
        return DateUtils.currentTimeSeconds();
    }

    public static Date getMondayOfWeek(Date date) {
        return DateUtils.getWeekStartMonday(date);
    }

    public static Date getSundayOfWeek(Date date) {
        return DateUtils.getWeekStartSunday(date);
    }

    public static Date getSaturdayOfWeek(Date date) {
        return DateUtils.getWeekStartSaturday(date);
    }

    public static int getMonthOfYear(Date date) {
        return DateUtils.getMonthOfYear(date);
    }

    public static int getDayOfMonth(Date date) {
        return DateUtils.getDayOfMonth(date);
    }

    public static Date nextDay(Date date) {
        return DateUtils.getNextDay(date);
    }

    public static boolean isToday(Date date) {
        return DateUtils.isToday(date);
    }
}
