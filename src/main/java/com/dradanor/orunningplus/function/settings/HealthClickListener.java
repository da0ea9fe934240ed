/*
 * Turns taps on the health settings screen into reminder setup requests. Each listener holds an
 * action code fixed in its constructor and, on click, calls startReminderSet on its HealthActivity
 * with the reminder type mapped from that code.
 */
package com.dradanor.orunningplus.function.settings;

import android.view.View;

public final class HealthClickListener implements View.OnClickListener {
    public final int action;
    public final HealthActivity activity;

    public HealthClickListener(HealthActivity healthActivity, int action) {
        this.action = action;
        this.activity = healthActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int action = this.action;
        HealthActivity healthActivity = this.activity;
        // Codes 0, 1 and 2 map to types 0, 2 and 9; every other code, such as 3 or -1, falls to
        // type 10.
        switch (action) {
            case 0: {
                int defaultValue = HealthActivity.defaultValue;
                healthActivity.startReminderSet(0);
                return;
            }
            case 1: {
                int defaultValue = HealthActivity.defaultValue;
                healthActivity.startReminderSet(2);
                return;
            }
            case 2: {
                int defaultValue = HealthActivity.defaultValue;
                healthActivity.startReminderSet(9);
                return;
            }
            default: {
                int defaultValue = HealthActivity.defaultValue;
                healthActivity.startReminderSet(10);
                return;
            }
        }
    }
}
