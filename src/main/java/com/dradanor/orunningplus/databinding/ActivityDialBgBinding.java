package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_dial_bg that the screen's code reads.
 */
public abstract class ActivityDialBgBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView rvDialBg;
    public final View viewBackground;

    public ActivityDialBgBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, RecyclerView rvDialBg, View viewBackground) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.includeToolbar = includeToolbar;
        this.rvDialBg = rvDialBg;
        this.viewBackground = viewBackground;
    }
}
