package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_sport_history that the screen's code reads.
 */
public abstract class ActivitySportHistoryBinding extends ViewDataBinding {

    public ActivitySportHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
