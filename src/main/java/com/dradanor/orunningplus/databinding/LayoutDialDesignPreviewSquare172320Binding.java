package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_dial_design_preview_square_172_320 that its callers read.
 */
public abstract class LayoutDialDesignPreviewSquare172320Binding extends ViewDataBinding {

    public LayoutDialDesignPreviewSquare172320Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
