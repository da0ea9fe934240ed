/*
 * Month-change callbacks for the calendar view. Each one passes a fixed label, nextMonth or
 * prevMonth, to v0_2.g and does nothing else.
 */
package com.dradanor.orunningplus.function.plan;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;

/**
 * 跳转月份打印日志
 */
public final class CalendarMonthLogger implements OneCalendarView.OnCalendarChangeListener {
    @Override
    public void nextMonth() {
        v0_2.g("nextMonth ");
    }

    @Override
    public void prevMonth() {
        v0_2.g("prevMonth ");
    }
}
