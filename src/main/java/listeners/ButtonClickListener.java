/*
 * Starts one of two health screens through the fragment's startTo, choosing the screen from the
 * button index fixed when the listener is built.
 */
package listeners;

import android.view.View;

import com.dradanor.orunningplus.function.ecg.CalibrationActivity;
import com.dradanor.orunningplus.function.ecg.EcgMeasurActivity;
import com.dradanor.orunningplus.function.main.health.HealthFragment;

/**
 * The health tab's two buttons: 0 starts an ECG measurement, 1 opens the blood pressure
 * calibration.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final HealthFragment fragment;
    public final int button;

    public ButtonClickListener(HealthFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 opens the ECG measurement. Any other value, not just 1, falls through to the
        // calibration screen.
        if (this.button == 0) {
            this.fragment.startTo(EcgMeasurActivity.class);
        } else {
            this.fragment.startTo(CalibrationActivity.class);
        }
    }
}
