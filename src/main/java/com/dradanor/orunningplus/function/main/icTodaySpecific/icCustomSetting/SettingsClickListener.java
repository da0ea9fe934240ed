/*
 * Turns a tap on a row of HealthSettingsActivity into a screen start, chosen by the position the
 * listener was built with. The reminder rows share startReminderSet and differ only by their
 * RemindType number. Three rows go straight to their own screen through startTo. Unlike the
 * smartwatch rows, nothing here checks the watch connection first.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity;
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;

/**
 * Rows of the activity and wellness screen. Most open the reminder screen with their RemindType:
 * 0 health (FitCloud, 8), 3 sedentary (0), 4 heart rate (1), 5 temperature (6), 6 blood oxygen
 * (12), 7 blood pressure (13), 8 blood glucose (11), 10 stress (15), any other value drinking (2).
 * 1 opens breast self-examination, 2 women's health and 9 the Veepoo manual measurement.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Both fields are final, so a listener always acts for the same row of the same screen.
     */
    public final HealthSettingsActivity activity;
    public final int position;

    public SettingsClickListener(HealthSettingsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each case returns at once, so exactly one screen starts per tap.
        switch (position) {
            case 0:
                startReminderSet(8);
                return;
            case 1:
                activity.startTo(BreastDetectionActivity.class);
                return;
            case 2:
                activity.startTo(PhysiologyGoalsSettingActivity.class);
                return;
            case 3:
                startReminderSet(0);
                return;
            case 4:
                startReminderSet(1);
                return;
            case 5:
                startReminderSet(6);
                return;
            case 6:
                startReminderSet(12);
                return;
            case 7:
                startReminderSet(13);
                return;
            case 8:
                startReminderSet(11);
                return;
            case 9:
                activity.startTo(ManualDetectionActivity.class);
                return;
            case 10:
                startReminderSet(15);
                return;
            default:
                // Positions outside 0 to 10, such as 11 or -1, all open the reminder screen with
                // type 2.
                startReminderSet(2);
        }
    }

    /**
     * ReminderSetActivity gets the type only through the RemindType extra; WatchClickListener
     * passes its types under the same key.
     */
    private void startReminderSet(int remindType) {
        Intent intent = new Intent(activity, ReminderSetActivity.class);
        intent.putExtra("RemindType", remindType);
        activity.startActivity(intent);
    }
}
