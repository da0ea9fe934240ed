package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_user_info that the screen's code reads.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    public ActivityUserInfoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
