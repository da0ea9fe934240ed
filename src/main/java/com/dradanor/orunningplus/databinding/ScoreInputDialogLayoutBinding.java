package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of score_input_dialog_layout that its callers read.
 */
public abstract class ScoreInputDialogLayoutBinding extends ViewDataBinding {

    public ScoreInputDialogLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
