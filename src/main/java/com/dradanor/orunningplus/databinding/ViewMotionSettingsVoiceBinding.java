package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of view_motion_settings_voice that its callers read.
 */
public abstract class ViewMotionSettingsVoiceBinding extends ViewDataBinding {
    public final LinearLayout llVoice;
    // Other names that callers use for the same views.
    public final LinearLayout root;
    public final android.widget.TextView tvRepeatDistance;

    public ViewMotionSettingsVoiceBinding(Object bindingComponent, View root, LinearLayout llVoice, android.widget.TextView tvRepeatDistance) {
        super(bindingComponent, root, 0);
        this.llVoice = llVoice;
        this.root = llVoice;
        this.tvRepeatDistance = tvRepeatDistance;
    }
}
