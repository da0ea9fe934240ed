package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.suke.widget.SwitchButton;

/**
 * The views of activity_motion_settings that the screen's code reads.
 */
public abstract class ActivityMotionSettingsBinding extends ViewDataBinding {
    public final ViewMotionSettingsVoiceBinding layoutVoice;
    public final ViewMotionSettingsGoalBinding layoutVoiceGoal;
    public final ToolbarCommonBinding includeToolbar;
    public final SwitchButton switchVoice;
    public final NavigationTabStrip tabGoal;
    // Other names that callers use for the same views.
    public final ViewMotionSettingsVoiceBinding voiceSettings;

    public ActivityMotionSettingsBinding(Object bindingComponent, View root, ViewMotionSettingsVoiceBinding layoutVoice, ViewMotionSettingsGoalBinding layoutVoiceGoal, ToolbarCommonBinding includeToolbar, SwitchButton switchVoice, NavigationTabStrip tabGoal) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 3);
        this.layoutVoice = layoutVoice;
        this.layoutVoiceGoal = layoutVoiceGoal;
        this.includeToolbar = includeToolbar;
        this.switchVoice = switchVoice;
        this.tabGoal = tabGoal;
        this.voiceSettings = layoutVoice;
    }
}
