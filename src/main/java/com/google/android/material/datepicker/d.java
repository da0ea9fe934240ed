package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity;
import com.dradanor.orunningplus.function.dialNewDesign.ScaleFragment;
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;

/**
 * Click listeners of the detail screens, the dial editor and the loading dialog; kind picks the
 * action and target is the screen that owns the view.
 */
public final class d implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public d(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
                // Body composition history: measure a new body composition.
                startManualDetection((Activity) target, 11);
                return;
            case 7:
                // The dialog's stop text cancels it, which runs its cancel listener.
                ((Dialog) target).cancel();
                return;
            case 15:
            case 16:
            case 17:
                // Blood pressure day, week and month: measure blood pressure now.
                startManualDetection(((Fragment) target).requireActivity(), 5);
                return;
            case 18:
                startManualDetection(((Fragment) target).requireActivity(), 1);
                return;
            case 23:
                startManualDetection(((Fragment) target).requireActivity(), 3);
                return;
            case 25:
                // The back icon leaves dial editing through the activity.
                ((CustomDialActivity) ((Fragment) target).requireActivity()).exitEditDial();
                return;
            default:
                ((ScaleFragment) target).dialActivity.exitEditDial();
        }
    }

    /**
     * Opens the manual measurement screen for one type (1 heart rate, 3 temperature, 5 blood
     * pressure, 11 body composition).
     */
    private static void startManualDetection(Activity activity, int manualType) {
        Intent intent = new Intent(activity, ManualDetectionActivity.class);
        intent.putExtra("ManualType", manualType);
        activity.startActivity(intent);
    }
}
