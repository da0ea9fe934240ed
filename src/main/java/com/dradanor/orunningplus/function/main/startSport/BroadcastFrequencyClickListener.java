/*
 * Handles clicks on the motion settings screen, with the mode given at construction choosing the
 * action: mode 0 opens a one-column options picker for the broadcast frequency, and any other mode
 * closes the activity. The picker takes its colours, labels and options from the activity and
 * hands its result to an ActionCallback built with code 19, the title and the activity.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;
import android.view.ViewGroup;

import app.callback.ActionCallback;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import res.StringRes;

public final class BroadcastFrequencyClickListener implements View.OnClickListener {
    public final int mode;
    public final MotionSettingsActivity activity;

    public BroadcastFrequencyClickListener(MotionSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MotionSettingsActivity activity;
        switch (this.mode) {
            case 0:
                activity = this.activity;
                // The stored value is one-based while picker indexes are zero-based, so a stored 3
                // preselects index 2; with nothing stored the default 1 selects the first option.
                int selected = SpUtils.getInt("REPEAT_VOICE_DISTANCE", 1);
                String title = activity.getString(StringRes.broadcast_frequency);
                OptionsPickerView pickerView = (new OptionsPickerBuilder(activity, new ActionCallback(19, title, activity))).setTitleColor(activity.titleColor).setSubmitColor(activity.getIconColor()).setCancelColor(activity.getIconColor()).setTitleText(title).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).setSelectOptions(selected - 1).setCyclic(false, false, false).setSubmitText(activity.getString(StringRes.ok)).setCancelText(activity.getString(StringRes.button_cancel)).setLabels(activity.frequencyLabel, null, null).setTitleBgColor(activity.bgColor).setBgColor(activity.bgColor).build();
                // Only the first column gets data, matching the single label list set above with
                // null for the second and third.
                pickerView.setNPicker(activity.frequencyOptions, null, null);
                pickerView.show();
                return;
            default:
                activity = this.activity;
                activity.finish();
        }
    }
}
