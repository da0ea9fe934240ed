/*
 * Closes the given AlertDialog when its view is clicked. Every case of the switch, including
 * default, dismisses the dialog and returns, so the action value does not change the outcome.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    /**
     * action only selects a switch branch. Any int is accepted, because the default branch covers
     * values other than 0 to 4.
     */
    public DialogDismissListener(AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlertDialog alertDialog = this.dialog;
        switch (action) {
            case 0: {
                int calibrationTag = CalibrationActivity.CALIBRATION_TAG;
                alertDialog.dismiss();
                return;
            }
            case 1: {
                int calibrationTag = CalibrationActivity.CALIBRATION_TAG;
                alertDialog.dismiss();
                return;
            }
            case 2: {
                int zeroValue = EcgMeasurActivity.ZERO_VALUE;
                alertDialog.dismiss();
                return;
            }
            case 3: {
                int zeroValue = EcgMeasurActivity.ZERO_VALUE;
                alertDialog.dismiss();
                return;
            }
            case 4: {
                int defaultType = ManualDetectionActivity.DEFAULT_TYPE;
                alertDialog.dismiss();
                return;
            }
            default: {
                int defaultType = ManualDetectionActivity.DEFAULT_TYPE;
                alertDialog.dismiss();
                return;
            }
        }
    }
}
