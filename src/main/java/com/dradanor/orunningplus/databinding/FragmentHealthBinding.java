/*
 * Holds typed references to the fragment_health views, all assigned once by the constructor from
 * the values its subclass passes in. One of them is the binding of an included toolbar layout,
 * which also appears under a second field name. Every field is final, so the set of views cannot
 * change after construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of fragment_health that its callers read.
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    /**
     * This is the binding of the included toolbar_common layout rather than a view; its own fields
     * hold the toolbar's views.
     */
    public final ToolbarCommonBinding toolbar;
    public final LinearLayout contentLayout;
    public final DateSelectView topImageView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    // Other names that callers use for the same views.
    public final ToolbarCommonBinding includeToolbar;

    /**
     * Arguments are positional: their order must match the casts in FragmentHealthBindingImpl,
     * where each comes from a fixed slot.
     */
    public FragmentHealthBinding(Object bindingComponent, View root, LinearLayout backgroundView, ToolbarCommonBinding toolbar, LinearLayout contentLayout, DateSelectView topImageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout emptyLayout, TextView primaryButton, TextView secondaryButton) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.backgroundView = backgroundView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.topImageView = topImageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // includeToolbar and toolbar refer to the same binding object, so either name reaches the
        // same views.
        this.includeToolbar = toolbar;
    }
}
