/*
 * Holds typed references to the views of activity_dial_select that code reads, one public final
 * field per view, each set once by the constructor. The subclass supplies each one from the slot
 * that mapBindings filled for it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The views of activity_dial_select that the screen's code reads.
 */
public abstract class ActivityDialSelectBinding extends ViewDataBinding {
    public final View contentLayout;
    /**
     * A nested binding for the included toolbar layout, not a view; the subclass forwards
     * invalidation, the lifecycle owner and execution to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final ClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The layout root itself, taken from slot 0.
     */
    public final LinearLayout rootLayout;
    public final RecyclerView rvDial;
    public final TextView titleText;
    /**
     * A plain View with id toolbar, separate from includeToolbar.
     */
    public final View toolbar;
    public final TextView tvDialHint;
    public final View viewBackground;

    public ActivityDialSelectBinding(Object bindingComponent, View root, View contentLayout, ToolbarCommonBinding includeToolbar, ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, LinearLayout rootLayout, RecyclerView rvDial, TextView titleText, View toolbar, TextView tvDialHint, View viewBackground) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.includeToolbar = includeToolbar;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.rvDial = rvDial;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tvDialHint = tvDialHint;
        this.viewBackground = viewBackground;
    }
}
