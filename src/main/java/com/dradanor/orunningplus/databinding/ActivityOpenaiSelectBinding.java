package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_openai_select that the screen's code reads.
 */
public abstract class ActivityOpenaiSelectBinding extends ViewDataBinding {

    public ActivityOpenaiSelectBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
