package app.dialog;

import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Saves the last manual stress (pressure) reading; a value equal to the latest stored one is dropped by the store. The value is read from the activity when OK is tapped, not when the dialog is built.
 */
public final class SaveStressDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveStressDialogListener(ManualDetectionActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        HealthDataStore.INSTANCE.savePressure(this.activity.getLastStress());
        this.dialog.dismiss();
    }
}
