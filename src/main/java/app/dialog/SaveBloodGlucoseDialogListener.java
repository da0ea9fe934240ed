package app.dialog;

import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Saves the last manual blood glucose reading. The value is read from the activity when OK is tapped, not when the dialog is built.
 */
public final class SaveBloodGlucoseDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveBloodGlucoseDialogListener(ManualDetectionActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        HealthDataStore.INSTANCE.saveBloodGlucose(this.activity.getLastBloodGlucose());
        this.dialog.dismiss();
    }
}
