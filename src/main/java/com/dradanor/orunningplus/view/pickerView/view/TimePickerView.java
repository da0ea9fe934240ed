/*
 * Builds one wheel for each set flag in type, in the order year, month, day, hour, minute, second,
 * and turns the wheel positions back into a Calendar when the user confirms. Item i of a wheel
 * stands for the value from + i, so buildWheels and onSubmit must agree on the starting values;
 * both take the first year from startYear(). The constructor builds the wheels at once, so type
 * needs six entries and labels one for each set flag.
 */
package com.dradanor.orunningplus.view.pickerView.view;

import android.content.Context;
import android.view.View;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels for year, month, day, hour, minute and second, each shown when its type flag is set;
 * confirming reports the date they make. Days follow the chosen month, and the years span the
 * range given (or 1900 to 2100).
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final String[] labels;
    private final MyWheelView[] wheels = new MyWheelView[6];

    public TimePickerView(Context context, Options options, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end, String[] labels) {
        super(context, options);
        this.listener = listener;
        this.type = type;
        // The copy keeps the caller's Calendar untouched; without a date the wheels start at the
        // current time.
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.start = start;
        this.end = end;
        this.labels = labels;
        buildWheels();
    }

    private static List<String> range(int from, int to) {
        List<String> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(String.valueOf(i));
        }
        return values;
    }

    private int startYear() {
        return start != null ? start.get(Calendar.YEAR) : 1900;
    }

    private void buildWheels() {
        int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        int[] from = {startYear(), 1, 1, 0, 0, 0};
        // The day wheel's length is fixed here from the starting date's month, for example 30
        // items for a 30-day month.
        int[] to = {endYear, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        // Calendar.MONTH counts from 0, so 1 is added to match the wheel's 1 to 12; onSubmit
        // subtracts it again.
        int[] current = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            MyWheelView wheel = new MyWheelView(context);
            // Every wheel, not only the first, takes its wrapping from options.cyclic1.
            wheel.setCyclic(options.cyclic1);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setAdapter(new ArrayWheelAdapter<>(range(from[i], to[i])));
            // The value becomes an index from the wheel's first value, e.g. year 1950 with start
            // 1900 gives index 50; a value below the start is shown as the first item.
            wheel.setCurrentItem(Math.max(0, current[i] - from[i]));
            if (labels[i] != null) {
                wheel.setLabel(labels[i]);
            }
            wheels[i] = wheel;
            wheelsLayout.addView(wheel);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        Calendar chosen = (Calendar) date.clone();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        int[] from = {startYear(), 1, 1, 0, 0, 0};
        // With the day at 1 first, a new month or year cannot roll a day such as 31 over into the
        // next month.
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            // The day is left until year and month are set, so it can be checked against that
            // month's length.
            if (wheels[i] == null || i == 2) {
                continue;
            }
            int value = wheels[i].getCurrentItem() + from[i];
            chosen.set(fields[i], i == 1 ? value - 1 : value);
        }
        int day = wheels[2] != null ? wheels[2].getCurrentItem() + 1 : date.get(Calendar.DAY_OF_MONTH);
        // A day past the month's end is cut down to it, e.g. 31 in a 30-day month becomes 30.
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // A date outside start and end is replaced by a copy of the nearer bound, all of its
        // fields included.
        if (start != null && chosen.before(start)) {
            chosen = (Calendar) start.clone();
        }
        if (end != null && chosen.after(end)) {
            chosen = (Calendar) end.clone();
        }
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), submitView);
        }
    }
}
