/*
 * Bottom-button handler for a CommonDialog on the ECG report screen: cancel only dismisses the
 * dialog, while OK shares a screenshot with the report activity and then dismisses it.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class EcgReportDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final EcgReportActivity activity;

    public EcgReportDialogListener(CommonDialog commonDialog, EcgReportActivity ecgReportActivity) {
        this.dialog = commonDialog;
        this.activity = ecgReportActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        EcgReportActivity ecgReportActivity = this.activity;
        // The activity fills both arguments of DisplayUtils.shareScreenshot, and the dialog is
        // dismissed only after that call returns.
        DisplayUtils.shareScreenshot(ecgReportActivity, ecgReportActivity);
        this.dialog.dismiss();
    }
}
