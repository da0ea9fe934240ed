package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of view_motion_settings_goal that its callers read.
 */
public abstract class ViewMotionSettingsGoalBinding extends ViewDataBinding {
    public final TextView tvGoalValue;
    public final View pickerGoal;

    public ViewMotionSettingsGoalBinding(Object bindingComponent, View root, TextView tvGoalValue, View pickerGoal) {
        super(bindingComponent, root, 0);
        this.tvGoalValue = tvGoalValue;
        this.pickerGoal = pickerGoal;
    }
}
