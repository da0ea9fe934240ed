/*
 * Holds the suggestion screen's views as final fields set once in the constructor; among them are
 * the included toolbar's binding and a LinearLayout kept as rootLayout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_give_suggestion that the screen's code reads.
 */
public abstract class ActivityGiveSuggestionBinding extends ViewDataBinding {
    public final View btnCommit;
    public final View cellLayout;
    /**
     * This is a binding, not a view, and the one observed local field passed to the parent belongs
     * to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    /**
     * Typed as LinearLayout, so the view passed in here must be one.
     */
    public final LinearLayout rootLayout;
    public final TextView suggestionAreaPicContent;
    /**
     * Typed as TextView rather than EditText, so only TextView methods can be reached through this
     * field.
     */
    public final TextView suggestionInput;
    public final TextView tvHint;
    public final TextView tvLabel;

    public ActivityGiveSuggestionBinding(Object bindingComponent, View root, View btnCommit, View cellLayout, ToolbarCommonBinding includeToolbar, LinearLayout rootLayout, TextView suggestionAreaPicContent, TextView suggestionInput, TextView tvHint, TextView tvLabel) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.btnCommit = btnCommit;
        this.cellLayout = cellLayout;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.suggestionAreaPicContent = suggestionAreaPicContent;
        this.suggestionInput = suggestionInput;
        this.tvHint = tvHint;
        this.tvLabel = tvLabel;
    }
}
