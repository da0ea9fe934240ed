package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_alarm that the screen's code reads.
 */
public abstract class ActivityAlarmBinding extends ViewDataBinding {

    public ActivityAlarmBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
