/*
 * Handles clicks on the ECG measurement screen. Action 0 closes the activity; any other action
 * flips the activity's isMeasuring flag and then calls updateMeasureState.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

public final class EcgMeasurClickListener implements View.OnClickListener {
    public final int action;
    public final EcgMeasurActivity activity;

    public EcgMeasurClickListener(EcgMeasurActivity ecgMeasurActivity, int action) {
        this.action = action;
        this.activity = ecgMeasurActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EcgMeasurActivity ecgMeasurActivity = this.activity;
        switch (action) {
            case 0: {
                int zeroValue = EcgMeasurActivity.ZERO_VALUE;
                ecgMeasurActivity.finish();
                return;
            }
            default: {
                int zeroValue = EcgMeasurActivity.ZERO_VALUE;
                // XOR with true toggles the flag, e.g. false becomes true; it changes before
                // updateMeasureState is called, so that call runs with the new value already set.
                ecgMeasurActivity.isMeasuring ^= true;
                ecgMeasurActivity.updateMeasureState();
                return;
            }
        }
    }
}
