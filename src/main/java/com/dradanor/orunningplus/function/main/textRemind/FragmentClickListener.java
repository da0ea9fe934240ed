package com.dradanor.orunningplus.function.main.textRemind;

import android.app.Activity;
import android.view.View;

import com.dradanor.orunningplus.fitCloud.FitCloudHelper;

import res.StringRes;

/**
 * Clicks of the text reminder list: 0 switches edit mode (the delete icons), 1 adds a reminder
 * within the device's limit, any other value closes the host activity.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final TextRemindFragment fragment;
    public final int action;

    public FragmentClickListener(TextRemindFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        TextRemindFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // loaded is the edit-mode flag; the nav button shows save while editing.
                fragment.loaded = !fragment.loaded;
                ((android.widget.TextView) view).setText(fragment.getString(fragment.loaded ? StringRes.reminders_save : StringRes.reminders_edit));
                TextRemindAdapter adapter = fragment.getRemindAdapter();
                adapter.setDeleteVisible(fragment.loaded);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                // These device types keep fewer reminders than the rest.
                String deviceType = FitCloudHelper.getDeviceType();
                int limit = "DEVICE_ZH".equals(deviceType) || "DEVICE_POINTER".equals(deviceType)
                        || "DEVICE_CRP".equals(deviceType) || "DEVICE_UET".equals(deviceType) ? 3 : 5;
                fragment.checkReminderLimit(fragment.getRemindAdapter().getData().size(), limit);
                return;
            }
            default: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
