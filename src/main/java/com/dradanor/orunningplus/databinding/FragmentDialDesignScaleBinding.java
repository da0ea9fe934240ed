package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_dial_design_scale that its callers read.
 */
public abstract class FragmentDialDesignScaleBinding extends ViewDataBinding {
    public final LinearLayout a;
    public final ToolbarConnectBinding b;
    public final RecyclerView c;
    public final RecyclerView d;
    // Other names that callers use for the same views.
    public final LinearLayout llParent;
    public final ToolbarConnectBinding layoutTitle;
    public final RecyclerView recyclerScale;
    public final RecyclerView recyclerElements;

    public FragmentDialDesignScaleBinding(Object bindingComponent, View root, LinearLayout a, ToolbarConnectBinding b, RecyclerView c, RecyclerView d) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.llParent = a;
        this.layoutTitle = b;
        this.recyclerScale = c;
        this.recyclerElements = d;
    }
}
