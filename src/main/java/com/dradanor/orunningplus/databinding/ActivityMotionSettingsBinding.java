package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_motion_settings that the screen's code reads.
 */
public abstract class ActivityMotionSettingsBinding extends ViewDataBinding {
    public final ViewMotionSettingsVoiceBinding layoutVoice;
    public final ViewMotionSettingsGoalBinding layoutVoiceGoal;

    public ActivityMotionSettingsBinding(Object bindingComponent, View root, ViewMotionSettingsVoiceBinding layoutVoice, ViewMotionSettingsGoalBinding layoutVoiceGoal) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 2);
        this.layoutVoice = layoutVoice;
        this.layoutVoiceGoal = layoutVoiceGoal;
    }
}
