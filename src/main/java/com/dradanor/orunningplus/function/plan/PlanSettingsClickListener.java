/*
 * Routes the buttons of the plan settings screen: the mode fixed at construction picks a screen to
 * open through the owning activity's startTo, or closes it.
 */
package com.dradanor.orunningplus.function.plan;

import android.view.View;

public final class PlanSettingsClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built; onClick ignores its view argument and branches only on
     * this value.
     */
    public final int mode;
    public final PlanSettingsActivity activity;

    public PlanSettingsClickListener(PlanSettingsActivity planSettingsActivity, int mode) {
        this.mode = mode;
        this.activity = planSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int selectedMode = this.mode;
        PlanSettingsActivity planSettingsActivity = this.activity;
        // 0 opens the reminders screen, 1 the change-days screen, anything else closes
        switch (selectedMode) {
            case 0:
                int remindersPosition = PlanSettingsActivity.FIRST_POSITION;
                // startTo receives the target activity's class; what it does with it is up to
                // PlanSettingsActivity.
                planSettingsActivity.startTo(PlanSettingRemindersActivity.class);
                return;
            case 1:
                int changeDaysPosition = PlanSettingsActivity.FIRST_POSITION;
                planSettingsActivity.startTo(PlanSettingChangeDaysActivity.class);
                return;
            default:
                int backPosition = PlanSettingsActivity.FIRST_POSITION;
                planSettingsActivity.finish();
                return;
        }
    }
}
