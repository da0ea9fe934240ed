package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_clock_face that the screen's code reads.
 */
public abstract class ActivityClockFaceBinding extends ViewDataBinding {

    public ActivityClockFaceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
