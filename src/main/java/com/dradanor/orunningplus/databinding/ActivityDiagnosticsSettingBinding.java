package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_diagnostics_setting that the screen's code reads.
 */
public abstract class ActivityDiagnosticsSettingBinding extends ViewDataBinding {
    public final View backgroundLayout;
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView recyclerView;

    public ActivityDiagnosticsSettingBinding(Object bindingComponent, View root, View backgroundLayout, ToolbarCommonBinding includeToolbar, RecyclerView recyclerView) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.backgroundLayout = backgroundLayout;
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
    }
}
