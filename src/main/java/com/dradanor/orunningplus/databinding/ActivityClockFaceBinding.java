/*
 * Holds final references to the included toolbar binding and the dialContainer FrameLayout of
 * activity_clock_face. The base constructor gets zero observed local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_clock_face that the screen's code reads.
 */
public abstract class ActivityClockFaceBinding extends ViewDataBinding {
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;
    public final android.widget.FrameLayout dialContainer;

    public ActivityClockFaceBinding(Object bindingComponent, View root, com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar, android.widget.FrameLayout dialContainer) {
        super(bindingComponent, root, 0);
        this.includeToolbar = includeToolbar;
        this.dialContainer = dialContainer;
    }
}
