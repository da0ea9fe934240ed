/*
 * Exposes the single RecyclerView of fragment_dial_design_element_select; the layout has no
 * includes, so the base class is told there are zero observed local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_dial_design_element_select that its callers read.
 */
public abstract class FragmentDialDesignElementSelectBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentDialDesignElementSelectBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
