/*
 * Handles the two bottom buttons of the confirmation dialog shown before leaving the app to share.
 * Cancel only closes the dialog. Confirm hands the detection screen to
 * DisplayUtils.shareScreenshot and then closes it.
 */
package app.dialog;

import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class LeaveAppDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public LeaveAppDialogListener(ManualDetectionActivity activity, CommonDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        ManualDetectionActivity detectionActivity = this.activity;
        // The same activity fills both parameters of shareScreenshot, and the dialog is dismissed
        // only after that call returns.
        DisplayUtils.shareScreenshot(detectionActivity, detectionActivity);
        this.dialog.dismiss();
    }
}
