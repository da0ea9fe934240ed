package com.dradanor.orunningplus.function.main.textRemind;

import android.view.View;

/**
 * Clicks of the text reminder editor: 0 saves, 1 goes back, 2 to 8 pick the reminder type (sport,
 * sleep, eat, medicine, wake-up, meeting, custom). Saving and the types are TextRemindClickListener's
 * actions 1 and 2 to 8.
 */
public final class RemindClickListener implements View.OnClickListener {
    public final AddTextRemindActivity activity;
    public final int action;

    public RemindClickListener(AddTextRemindActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                new TextRemindClickListener(activity, 1).onClick(view);
                return;
            case 1:
                activity.finish();
                return;
            default:
                new TextRemindClickListener(activity, action).onClick(view);
        }
    }
}
