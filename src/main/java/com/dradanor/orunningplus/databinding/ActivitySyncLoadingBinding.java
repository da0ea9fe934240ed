/*
 * Holds the sync loading screen's root layout, passed in once by the subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_sync_loading that the screen's code reads.
 */
public abstract class ActivitySyncLoadingBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ActivitySyncLoadingBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        // Zero observed local fields, because nothing is included.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
