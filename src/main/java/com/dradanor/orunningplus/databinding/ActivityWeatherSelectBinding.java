/*
 * Declares the typed references for activity_weather_select, which the binding subclass sets once
 * from its mapped view array and screen code then reads directly. The toolbar is held as its own
 * nested binding rather than as a view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_weather_select that the screen's code reads.
 */
public abstract class ActivityWeatherSelectBinding extends ViewDataBinding {
    public final View contentBg;
    public final ToolbarCommonBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    /**
     * The subclass passes already-cast slots in this parameter order, so this order and the super
     * call there must change together.
     */
    public ActivityWeatherSelectBinding(Object bindingComponent, View root, View contentBg, ToolbarCommonBinding includeToolbar, RecyclerView recyclerView, SearchView searchView) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.contentBg = contentBg;
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
