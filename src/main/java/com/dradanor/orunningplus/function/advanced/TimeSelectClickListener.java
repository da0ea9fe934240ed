/*
 * Each click builds a new two-column options picker, styled with the activity's colours and
 * strings and preselected at the positions saved from the last pick, and shows it over the
 * activity's content view. The listener is also the picker's select callback, so a confirmed
 * choice returns to onOptionsSelect. That method stores the hour and minute values and their
 * positions on the activity and shows the time.
 */
package com.dradanor.orunningplus.function.advanced;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.databinding.ActivityWeightAddBinding;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Locale;

import res.StringRes;

/**
 * The time field of the weight entry screen: opens an hour and minute picker on the time shown and
 * writes the picked time back to the screen.
 */
public final class TimeSelectClickListener implements View.OnClickListener, OnOptionsSelectListener {
    public final WeightAddActivity activity;
    public final ArrayList hours;
    public final ArrayList minutes;
    public final String hourLabel;
    public final String minuteLabel;
    public final int mode;

    public TimeSelectClickListener(WeightAddActivity activity, ArrayList hours, ArrayList minutes, String hourLabel, String minuteLabel, int mode) {
        this.activity = activity;
        this.hours = hours;
        this.minutes = minutes;
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // setSelectOptions takes positions, not values; it opens on the last pick because
        // onOptionsSelect saves those positions.
        OptionsPickerView picker = new OptionsPickerBuilder(activity, this)
                .setTitleColor(activity.dateTextColor)
                .setSubmitColor(activity.getIconColor())
                .setCancelColor(activity.getIconColor())
                .setTitleText(activity.getString(StringRes.sport_chart_time))
                .setSubmitText(activity.getString(StringRes.ok))
                .setCancelText(activity.getString(StringRes.button_cancel))
                .setSelectOptions(activity.selectedHour, activity.selectedMinute)
                .setLabels(hourLabel, minuteLabel, null)
                .isCenterLabel(true)
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTitleBgColor(activity.cellBackColor)
                .setBgColor(activity.cellBackColor)
                .build();
        // setNPicker gives each column its own list, so any minute can pair with any hour; the
        // null third list leaves only two wheels.
        picker.setNPicker(hours, minutes, null);
        picker.show();
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        // The lists hold "00".."23" and "00".."59", so a position is also the value.
        activity.hour = Integer.parseInt(String.valueOf(hours.get(option1)));
        activity.minute = Integer.parseInt(String.valueOf(minutes.get(option2)));
        // Positions are kept apart from the values so the next picker opens on the same rows.
        activity.selectedHour = option1;
        activity.selectedMinute = option2;
        ((ActivityWeightAddBinding) activity.getMBind()).g.setText(
                String.format(Locale.ROOT, "%02d:%02d", activity.hour, activity.minute));
    }
}
