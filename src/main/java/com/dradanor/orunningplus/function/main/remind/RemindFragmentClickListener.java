/*
 * Handles three clicks on the reminder list screen, chosen by type. Type 0 toggles the fragment
 * between edit and normal mode, type 1 checks the current reminder count against a limit that
 * depends on the connected device type, and any other value closes the hosting activity. Edit mode
 * lives in the fragment's loaded flag, which drives both the edit button's text and whether the
 * adapter shows delete controls.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.app.Activity;
import android.view.View;

import com.dradanor.orunningplus.databinding.FragmentRemindBinding;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.manager.AppDataHolder;

import kotlin.Lazy;
import res.StringRes;

public final class RemindFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final RemindFragment fragment;

    public RemindFragmentClickListener(RemindFragment remindFragment, int i) {
        this.type = i;
        this.fragment = remindFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RemindFragment remindFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultTab = RemindFragment.DEFAULT_TAB;
                // loaded false means normal mode: the click enters edit mode and the button then
                // offers Save; in edit mode the click goes back and the button offers Edit.
                if (!remindFragment.loaded) {
                    remindFragment.loaded = true;
                    ((FragmentRemindBinding) remindFragment.getMBind()).tvEdit.setText(remindFragment.getString(StringRes.reminders_save));
                } else {
                    remindFragment.loaded = false;
                    ((FragmentRemindBinding) remindFragment.getMBind()).tvEdit.setText(remindFragment.getString(StringRes.reminders_edit));
                }
                RemindAdapter adapter = remindFragment.getRemindAdapter();
                adapter.setDeleteVisible(remindFragment.loaded);
                // Requests a full rebind so that rows already on screen pick up the new delete
                // visibility.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                int defaultTab = RemindFragment.DEFAULT_TAB;
                AppDataHolder holder = AppDataHolder.instance;
                // These device types allow fewer reminders than the rest.
                String deviceType = FitCloudHelper.getDeviceType();
                // A null device type skips the switch and gets the limit of 5, as does any string
                // not listed below.
                if (deviceType != null) {
                    switch (deviceType) {
                        case "DEVICE_ZH":
                            // The first argument is the number of reminders currently in the
                            // adapter; with 3 of them on this device type the call receives (3,
                            // 3).
                            remindFragment.checkReminderLimit(remindFragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_POINTER":
                            remindFragment.checkReminderLimit(remindFragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_CRP":
                            remindFragment.checkReminderLimit(remindFragment.getRemindAdapter().getData().size(), 3);
                            return;
                        case "DEVICE_UET":
                            remindFragment.checkReminderLimit(remindFragment.getRemindAdapter().getData().size(), 3);
                            return;
                        default:
                            break;
                    }
                }
                remindFragment.checkReminderLimit(remindFragment.getRemindAdapter().getData().size(), 5);
                return;
            }
            default: {
                int defaultTab = RemindFragment.DEFAULT_TAB;
                Activity activity = remindFragment.getActivity();
                // getActivity() is null when the fragment is not attached, and in that case the
                // click does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
