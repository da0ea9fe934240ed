/*
 * Opens the date picker and takes its result: onClick passes this same object to the
 * TimePickerBuilder, and the picker then calls onTimeSelect. onClick starts the picker on the
 * record's stored day, and onTimeSelect writes the chosen day back to the record and the label.
 * The record keeps months 1..12, whereas Calendar uses 0..11, so each direction shifts the month
 * by one.
 */
package handlers;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import formats.TimeFormats;

/**
 * Opens the date picker of the breast-check reminder, limited to startDate..endDate, and puts the
 * chosen day into the record and the date label in the stored time format.
 */
public final class ReminderTimeListener implements View.OnClickListener, OnTimeSelectListener {
    public final BreastDetectionActivity activity;
    public final Calendar startDate;
    public final Calendar endDate;
    public final int timeFormat;

    public ReminderTimeListener(BreastDetectionActivity activity, Calendar startDate, Calendar endDate, int timeFormat) {
        this.activity = activity;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeFormat = timeFormat;
    }

    @Override
    public final void onClick(View v) {
        BreastDetectionActivity owner = this.activity;
        Calendar selected = Calendar.getInstance();
        // A year of 0 means no day is stored yet, so the picker starts on today.
        if (owner.record.getYear() != 0) {
            // A stored March (3) becomes Calendar month 2 here.
            selected.set(owner.record.getYear(), owner.record.getMonth() - 1, owner.record.getDay());
        }
        // The type array shows the year, month and day wheels only. The picker is drawn in the
        // activity's content view, not in a dialog.
        new TimePickerBuilder(owner, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(owner.getString(R.string.button_cancel))
                .setSubmitText(owner.getString(R.string.ok))
                .setTitleColor(owner.textColor)
                .setSubmitColor(owner.getIconColor())
                .setCancelColor(owner.getIconColor())
                .setTitleBgColor(owner.backgroundColor)
                .setBgColor(owner.backgroundColor)
                .setDate(selected)
                .setRangDate(this.startDate, this.endDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView((ViewGroup) owner.getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        BreastDetectionActivity owner = this.activity;
        Calendar picked = Calendar.getInstance();
        picked.setTime(date);
        int year = picked.get(Calendar.YEAR);
        // Back to 1-based months, so a day picked in March is stored as 3.
        int month = picked.get(Calendar.MONTH) + 1;
        int day = picked.get(Calendar.DAY_OF_MONTH);
        owner.record.setYear(year);
        owner.record.setMonth(month);
        owner.record.setDay(day);
        // timeFormat must be a valid index into the array that TimeFormats.getFormats(4) returns,
        // or this line throws.
        owner.getMBind().dateText.setText(DisplayUtils.formatDate(year, month, day, TimeFormats.getFormats(4)[this.timeFormat]));
    }
}
