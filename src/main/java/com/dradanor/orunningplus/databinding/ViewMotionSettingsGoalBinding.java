/*
 * Holds two views of a goal-setting layout, a value TextView and a PickerScrollView, taken by
 * position in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;

/**
 * The views of view_motion_settings_goal that its callers read.
 */
public abstract class ViewMotionSettingsGoalBinding extends ViewDataBinding {
    public final TextView tvGoalValue;
    public final PickerScrollView pickerGoal;

    /**
     * Passes 0 observed fields to ViewDataBinding, so nothing here is watched for changes.
     */
    public ViewMotionSettingsGoalBinding(Object bindingComponent, View root, TextView tvGoalValue, PickerScrollView pickerGoal) {
        super(bindingComponent, root, 0);
        this.tvGoalValue = tvGoalValue;
        this.pickerGoal = pickerGoal;
    }
}
