/*
 * Handles taps on calendar days: a tap turns the day's date into a calendar value, shifts it and
 * formats it as yyyy-MM-dd, while a long press only writes a debug log line.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.calendarNewView.Day;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历控件 日期点击事件
 */
public final class CalendarClickListener implements
        OneCalendarNewView.OneCalendarClickListener {
    @Override
    public final void dateOnClick(Day day, int i) {
        Date date = day != null ? day.getDate() : null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Field 1 is Calendar.YEAR, so this moves the date back by 1900 years before it is
        // formatted.
        calendar.add(1, -1900);
        DateUtils.format("yyyy-MM-dd", calendar.getTime());
    }

    @Override
    public final void dateOnLongClick(Day day, int i) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        AppLogger.logDebug("dateOnLongClick   ");
    }
}
