/*
 * Click handler for the introductory plan screen. The mode, fixed at construction, picks the
 * action: 0 finishes the activity at once, and any other value opens a confirmation dialog.
 */
package com.dradanor.orunningplus.function.plan;

import android.view.View;

import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import resources.StringRes;

/**
 * 点击监听
 */
public final class IntroExitClickListener implements View.OnClickListener {
    public final int mode;

    public final IntroductoryRunningPlanActivity activity;

    public IntroExitClickListener(IntroductoryRunningPlanActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    activity.finish();
                    break;
                }
            default:
                {
                    IntroductoryRunningPlanActivity introductoryRunningPlanActivity = activity;
                    // Builds the dialog through the activity with a reminder title, a
                    // leave-and-share tip, cancel as the negative button and OK as the positive
                    // button. The object returned by setPositive is kept as the dialog.
                    final CommonDialog positive = activity.getDialog(introductoryRunningPlanActivity, DisplayUtils.getString2(StringRes.reminder), DisplayUtils.getString2(StringRes.leave_app_share_tip)).setNegtive(DisplayUtils.getString2(StringRes.picture_cancel)).setPositive(DisplayUtils.getString2(StringRes.ok));
                    activity.setDiologColor(positive);
                    // ExitDialogListener gets this same dialog so that either button can dismiss
                    // it. show runs only after colouring and wiring are done.
                    positive.setOnBottomClickListener(new ExitDialogListener(positive, activity));
                    positive.show();
                    break;
                }
        }
    }
}
