package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_dial_design_preview_square that its callers read.
 */
public abstract class LayoutDialDesignPreviewSquareBinding extends ViewDataBinding {

    public LayoutDialDesignPreviewSquareBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
