/*
 * Abstract holder for the activity_language_set views: the included toolbar binding, a
 * RecyclerView, a TextView and three plain views. The fields are final and set once by this
 * constructor; ActivityLanguageSetBindingImpl supplies them from its slot array.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_language_set that the screen's code reads.
 */
public abstract class ActivityLanguageSetBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    /**
     * Typed only as View, so callers get no more than the View API for it.
     */
    public final View ivAutoSelected;
    public final View layoutAutoLanguage;
    public final View layoutBackground;
    public final RecyclerView rvLanguage;
    public final TextView tvAutoLanguage;

    public ActivityLanguageSetBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, View ivAutoSelected, View layoutAutoLanguage, View layoutBackground, RecyclerView rvLanguage, TextView tvAutoLanguage) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.includeToolbar = includeToolbar;
        this.ivAutoSelected = ivAutoSelected;
        this.layoutAutoLanguage = layoutAutoLanguage;
        this.layoutBackground = layoutBackground;
        this.rvLanguage = rvLanguage;
        this.tvAutoLanguage = tvAutoLanguage;
    }
}
