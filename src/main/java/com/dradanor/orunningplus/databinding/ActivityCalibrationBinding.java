/*
 * Holds final references to three plain views, six text views and the included toolbar binding of
 * activity_calibration, each set once from the subclass's mapped slots. One observed local field
 * is registered, and the subclass tracks the toolbar as field 0.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_calibration that the screen's code reads.
 */
public abstract class ActivityCalibrationBinding extends ViewDataBinding {
    public final View btnPrimary;
    public final View btnSecondary;
    public final ToolbarCommonBinding includeToolbar;
    public final TextView tvDiastolic;
    public final TextView tvHint;
    public final TextView tvLabel;
    public final TextView tvNote;
    public final TextView tvSystolic;
    public final TextView tvTip;
    public final View viewBackground;

    /**
     * Parameters come in field-name order, which differs from layout order: tvHint is slot 9 yet
     * comes before tvLabel at slot 7.
     */
    public ActivityCalibrationBinding(Object bindingComponent, View root, View btnPrimary, View btnSecondary, ToolbarCommonBinding includeToolbar, TextView tvDiastolic, TextView tvHint, TextView tvLabel, TextView tvNote, TextView tvSystolic, TextView tvTip, View viewBackground) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.includeToolbar = includeToolbar;
        this.tvDiastolic = tvDiastolic;
        this.tvHint = tvHint;
        this.tvLabel = tvLabel;
        this.tvNote = tvNote;
        this.tvSystolic = tvSystolic;
        this.tvTip = tvTip;
        this.viewBackground = viewBackground;
    }
}
