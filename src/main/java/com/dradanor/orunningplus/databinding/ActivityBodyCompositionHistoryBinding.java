package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_body_composition_history that the screen's code reads.
 */
public abstract class ActivityBodyCompositionHistoryBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout rootLayout;
    public final RecyclerView rvHistory;

    public ActivityBodyCompositionHistoryBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, LinearLayout rootLayout, RecyclerView rvHistory) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.rvHistory = rvHistory;
    }
}
