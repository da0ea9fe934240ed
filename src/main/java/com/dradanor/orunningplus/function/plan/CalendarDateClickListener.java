/*
 * Handles a tap on a day of the start-date calendar. It shifts the tapped date back 1900 years,
 * formats it with the saved time_format choice, shows it in startDateText and saves it under
 * training_start_time. It then moves InitializeRunningActivity from the calendar to the weekday
 * step, and writes the chosen pattern into the activity's dateFormat field.
 */
package com.dradanor.orunningplus.function.plan;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.calendarWeekView.Day;
import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;

import java.util.Calendar;
import java.util.Date;

import dateutil.DateUtils;

/**
 * 日历点击监听
 */
public final class CalendarDateClickListener implements OneCalendarView.OneCalendarClickListener {

    public final InitializeRunningActivity activity;

    public CalendarDateClickListener(InitializeRunningActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dateOnClick(Day data, int position) {
        Date date = null;
        if (data != null) {
            date = data.getDate();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 年份减去 1900
        calendar.add(1, -1900);
        // Calendar field 1 is YEAR, so a tapped date in year 3925 becomes 2025 here. This shifted
        // date is the one both displayed and stored.
        Date newDate = calendar.getTime();
        TextView textView = activity.getMBind().startDateText;
        // time_format defaults to 3, which falls to the last branch. 0 gives yyyy-MM-dd, 1 gives
        // yyyy-dd-MM, 2 gives MM-dd-yyyy, and any other value gives dd-MM-yyyy.
        if (SpUtils.getInt("time_format", 3) == 0) {
            activity.dateFormat = "yyyy-MM-dd";
        } else if (SpUtils.getInt("time_format", 3) == 1) {
            activity.dateFormat = "yyyy-dd-MM";
        } else if (SpUtils.getInt("time_format", 3) == 2) {
            activity.dateFormat = "MM-dd-yyyy";
        } else {
            activity.dateFormat = "dd-MM-yyyy";
        }
        String formatTime = DateUtils.date2Str(activity.dateFormat, newDate);
        textView.setText(formatTime);
        // SpUtils.put takes the value first and the key second. The value here is the shifted date
        // in epoch milliseconds.
        SpUtils.put(newDate.getTime(), "training_start_time");
        v0_2.g("输出get" + "Second" + newDate.getTime());
        // Shows the chosen date, the weekday row and the next button, and hides the calendar and
        // its title.
        activity.getMBind().startDateLayout.setVisibility(View.VISIBLE);
        activity.getMBind().calendarLayout.setVisibility(View.GONE);
        activity.getMBind().calendarTitle.setVisibility(View.GONE);
        activity.getMBind().weekDaysLayout.setVisibility(View.VISIBLE);
        activity.getMBind().nextButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void dateOnLongClick(Day data, int postion) {
    }
}
