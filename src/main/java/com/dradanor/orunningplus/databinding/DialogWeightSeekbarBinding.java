package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_weight_seekbar that its callers read.
 */
public abstract class DialogWeightSeekbarBinding extends ViewDataBinding {

    public DialogWeightSeekbarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
