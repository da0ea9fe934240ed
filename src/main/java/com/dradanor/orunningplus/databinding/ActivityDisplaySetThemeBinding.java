package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_display_set_theme that the screen's code reads.
 */
public abstract class ActivityDisplaySetThemeBinding extends ViewDataBinding {

    public ActivityDisplaySetThemeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
