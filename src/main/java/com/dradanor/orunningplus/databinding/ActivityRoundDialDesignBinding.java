package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_round_dial_design that the screen's code reads.
 */
public abstract class ActivityRoundDialDesignBinding extends ViewDataBinding {

    public ActivityRoundDialDesignBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
