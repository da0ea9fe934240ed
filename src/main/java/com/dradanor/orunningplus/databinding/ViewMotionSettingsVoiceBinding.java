package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of view_motion_settings_voice that its callers read.
 */
public abstract class ViewMotionSettingsVoiceBinding extends ViewDataBinding {

    public ViewMotionSettingsVoiceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
