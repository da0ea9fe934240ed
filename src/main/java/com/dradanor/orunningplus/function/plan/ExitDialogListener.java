/*
 * Bottom-button callbacks for the exit dialog that IntroExitClickListener builds. Cancel only
 * dismisses the dialog. OK first calls DisplayUtils.startShare with the activity in both argument
 * slots, then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.plan;

import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * 弹窗回调
 */
public final class ExitDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public final IntroductoryRunningPlanActivity activity;

    public ExitDialogListener(CommonDialog dialog, IntroductoryRunningPlanActivity activity) {
        super();
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        DisplayUtils.startShare(activity, activity);
        dialog.dismiss();
    }
}
