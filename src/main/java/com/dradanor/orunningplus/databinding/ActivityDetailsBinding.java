package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_details that the screen's code reads.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {

    public ActivityDetailsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
