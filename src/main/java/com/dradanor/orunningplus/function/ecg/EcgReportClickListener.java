/*
 * Handles clicks on the ECG report screen: actions 0 and 1 both open the share dialog through
 * showShareDialog, and any other action finishes the activity.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

public final class EcgReportClickListener implements View.OnClickListener {
    public final int action;
    public final EcgReportActivity activity;

    public EcgReportClickListener(EcgReportActivity ecgReportActivity, int action) {
        this.action = action;
        this.activity = ecgReportActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EcgReportActivity ecgReportActivity = this.activity;
        // Actions 0 and 1 are handled the same way. Because default takes every other value, an
        // unrecognized action code closes the screen instead of opening the share dialog.
        switch (action) {
            case 0: {
                int defaultValue = EcgReportActivity.DEFAULT_VALUE;
                ecgReportActivity.showShareDialog();
                return;
            }
            case 1: {
                int defaultValue = EcgReportActivity.DEFAULT_VALUE;
                ecgReportActivity.showShareDialog();
                return;
            }
            default: {
                int defaultValue = EcgReportActivity.DEFAULT_VALUE;
                ecgReportActivity.finish();
                return;
            }
        }
    }
}
