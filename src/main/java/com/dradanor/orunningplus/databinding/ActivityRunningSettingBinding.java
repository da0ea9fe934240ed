package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_running_setting that the screen's code reads.
 */
public abstract class ActivityRunningSettingBinding extends ViewDataBinding {

    public ActivityRunningSettingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
