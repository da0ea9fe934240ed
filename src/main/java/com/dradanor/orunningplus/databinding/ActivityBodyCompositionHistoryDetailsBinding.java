package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_body_composition_history_details that the screen's code reads.
 */
public abstract class ActivityBodyCompositionHistoryDetailsBinding extends ViewDataBinding {

    public ActivityBodyCompositionHistoryDetailsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
