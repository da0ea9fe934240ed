/*
 * Holds the select-mode screen's views that its code reads, including the toolbar, which is held
 * as a nested binding. A subclass supplies every field once through the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_sport_select_mode that the screen's code reads.
 */
public abstract class ActivitySportSelectModeBinding extends ViewDataBinding {
    public final View backgroundView;
    public final TextView hintText;
    /**
     * This is a child binding for the included toolbar, not a view.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView sportRecyclerView;
    public final TextView titleText;

    public ActivitySportSelectModeBinding(Object bindingComponent, View root, View backgroundView, TextView hintText, ToolbarCommonBinding includeToolbar, RecyclerView sportRecyclerView, TextView titleText) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.backgroundView = backgroundView;
        this.hintText = hintText;
        this.includeToolbar = includeToolbar;
        this.sportRecyclerView = sportRecyclerView;
        this.titleText = titleText;
    }
}
