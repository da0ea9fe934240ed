package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_google_map_test that the screen's code reads.
 */
public abstract class ActivityGoogleMapTestBinding extends ViewDataBinding {
    public final ToolbarCommonBinding a;

    public ActivityGoogleMapTestBinding(Object bindingComponent, View root, ToolbarCommonBinding a) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
    }
}
