package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_special_permission that the screen's code reads.
 */
public abstract class ActivitySpecialPermissionBinding extends ViewDataBinding {

    public ActivitySpecialPermissionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
