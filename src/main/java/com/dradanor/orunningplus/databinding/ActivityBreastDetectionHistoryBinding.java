package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_breast_detection_history that the screen's code reads.
 */
public abstract class ActivityBreastDetectionHistoryBinding extends ViewDataBinding {
    public final View contentLayout;
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView recyclerView;

    public ActivityBreastDetectionHistoryBinding(Object bindingComponent, View root, View contentLayout, ToolbarCommonBinding includeToolbar, RecyclerView recyclerView) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
    }
}
