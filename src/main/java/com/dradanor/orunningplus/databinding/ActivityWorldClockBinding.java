/*
 * Holds typed, final references to the world clock screen's views, plus includeToolbar, the nested
 * binding of the included toolbar layout. The constructor only stores them. The subclass uses
 * local field slot 0 to track includeToolbar for changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_world_clock that the screen's code reads.
 */
public abstract class ActivityWorldClockBinding extends ViewDataBinding {
    public final View btnAdd;
    public final View cvAddClock;
    /**
     * This is a binding, not a view. Its views are reached through it, and the subclass keeps it
     * in step with this binding's invalidation and lifecycle.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final View layoutBackground;
    public final RecyclerView rvWorldClock;
    public final TextClock tcLocalTime;
    public final TextView tvLocalTime;
    public final TextView tvMaxTip;

    public ActivityWorldClockBinding(Object bindingComponent, View root, View btnAdd, View cvAddClock, ToolbarCommonBinding includeToolbar, View layoutBackground, RecyclerView rvWorldClock, TextClock tcLocalTime, TextView tvLocalTime, TextView tvMaxTip) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnAdd = btnAdd;
        this.cvAddClock = cvAddClock;
        this.includeToolbar = includeToolbar;
        this.layoutBackground = layoutBackground;
        this.rvWorldClock = rvWorldClock;
        this.tcLocalTime = tcLocalTime;
        this.tvLocalTime = tvLocalTime;
        this.tvMaxTip = tvMaxTip;
    }
}
