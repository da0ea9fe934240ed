/*
 * Shows a toast describing a tapped calendar day. The tapped Day's date is shifted back 1900 years
 * and handed to CalenderPhysiologyActivity.calculateDayTypes. The first returned type picks the
 * message: 1 for a period day with its day number, and 4 to 6 for the three pregnancy trimesters.
 * Any other type, including 0, shows nothing, and long clicks only log.
 */
package app.listeners;

import android.content.Intent;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;
import com.dradanor.orunningplus.view.calendarMenstruationView.Day;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import dates.DateUtils;
import res.StringRes;

public final class DateClickListener implements CalendarMenstruationView.OneCalendarClickListener {
    public final CalenderPhysiologyActivity activity;

    public DateClickListener(CalenderPhysiologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dateOnClick(Day day, int position) {
        //读取提示文字
        DisplayUtils.getString(StringRes.home_physiological_navtitle);
        // All three trimester titles are read on every tap, before the type is known, so each
        // branch below only picks one of them.
        String firstTrimester = DisplayUtils.getString(StringRes.womensHealth_setting_firstTrimesterTitle);
        String secondTrimester = DisplayUtils.getString(StringRes.womensHealth_setting_secondTrimesterTitle);
        String thirdTrimester = DisplayUtils.getString(StringRes.womensHealth_setting_thirdTrimesterTitle);


        Date date = day != null ? day.getDate() : null;

        // Field 1 is Calendar.YEAR, so the add below shifts the year: a date in year 3924 reaches
        // calculateDayTypes as year 2024.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        //年份减去1900
        instance.add(1, -1900);
        date = instance.getTime();
        v0_2.g("dateOnClick   " + (day != null ? day.getDate() : null) + " +"+CalenderPhysiologyActivity.calculateDayTypes(activity,date));
        DateUtils.format("yyyy-MM-dd", date);
        new Intent();


        // Only the first day type is read. Objects.equals matches only boxed Integer values, so a
        // type held as another Number never matches.
        // The day's status is shown as a toast.
        java.util.ArrayList<Integer> types = CalenderPhysiologyActivity.calculateDayTypes(activity,date);
        // get(0) needs calculateDayTypes to return at least one entry; an empty list throws
        // IndexOutOfBoundsException here.
        Object type_class = types.get(0);
        if (Objects.equals(type_class, 0)) {
            //没有
        } else {
            if (Objects.equals(type_class, 1)) {
                // "%s" takes the day of the period, the second value of the day types.
                activity.showToast(DisplayUtils.getString(StringRes.womensHealth_homeDetail_physiologicalMenstrualFirst).replace("%s", String.valueOf(types.get(1))));
            }else if (Objects.equals(type_class, 4)) {
                activity.showToast(firstTrimester);
            }else if (Objects.equals(type_class, 5)) {
                activity.showToast(secondTrimester);
            }else if (Objects.equals(type_class, 6)) {
                activity.showToast(thirdTrimester);
            }
        }
    }

    @Override
    public void dateOnLongClick(Day day, int position) {
        // Long presses are logged and change nothing else.
        v0_2.g("dateOnLongClick   " );
    }
}
