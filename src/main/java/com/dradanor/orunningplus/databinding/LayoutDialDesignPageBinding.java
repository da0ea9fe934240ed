package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_dial_design_page that its callers read.
 */
public abstract class LayoutDialDesignPageBinding extends ViewDataBinding {

    public LayoutDialDesignPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
