package app.dialog;

import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import bluetooth.event.MessageEvent;

/**
 * Confirms a manual body composition measurement stopped from the detect button. Only the
 * progress value is known here; the full record is stored by BodyCompositionSaveListener when the
 * watch delivers the finished reading, so OK only tells the body composition screens to refresh.
 */
public final class SaveBodyCompositionDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveBodyCompositionDialogListener(ManualDetectionActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        EventBus.getDefault().post(new MessageEvent("update_type_body_composition", activity.getLastBodyComposition()));
        this.dialog.dismiss();
    }
}
