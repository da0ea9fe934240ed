package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of common_dialog_layout that its callers read.
 */
public abstract class CommonDialogLayoutBinding extends ViewDataBinding {

    public CommonDialogLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
