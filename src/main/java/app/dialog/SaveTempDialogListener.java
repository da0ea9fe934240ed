/*
 * Handles the bottom buttons of the prompt to keep a finished temperature reading. Confirm stores
 * the activity's lastTemperature through HealthDataStore.saveCurrentTemp, cancel discards it, and
 * both close the dialog.
 */
package app.dialog;

import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.view.CommonDialog;

public final class SaveTempDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveTempDialogListener(ManualDetectionActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The temperature is read when confirm is pressed, so a reset of lastTemperature before
        // that point changes what is saved.
        HealthDataStore.saveCurrentTemp(this.activity.lastTemperature);
        this.dialog.dismiss();
    }
}
