/*
 * Holds final references to the activity_goal views: a layout, a title and a value for each of
 * steps, distance, calories and sleep, plus a background view, an extra goal layout and the
 * toolbar include binding. The constructor only stores views that a subclass has already located.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_goal that the screen's code reads.
 */
public abstract class ActivityGoalBinding extends ViewDataBinding {
    public final View bgView;
    public final View caloriesLayout;
    public final TextView caloriesTitle;
    public final TextView caloriesValue;
    public final View distanceLayout;
    public final TextView distanceTitle;
    public final TextView distanceValue;
    public final View extraGoalLayout;
    /**
     * This is a child binding, not a view; the subclass registers it and passes lifecycle and
     * rebind calls to it.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final View sleepLayout;
    public final TextView sleepTitle;
    public final TextView sleepValue;
    public final View stepsLayout;
    public final TextView stepsTitle;
    public final TextView stepsValue;

    /**
     * Arguments are positional and many share a type, so a caller that swaps two of them still
     * compiles but wires the wrong view to the field.
     */
    public ActivityGoalBinding(Object bindingComponent, View root, View bgView, View caloriesLayout, TextView caloriesTitle, TextView caloriesValue, View distanceLayout, TextView distanceTitle, TextView distanceValue, View extraGoalLayout, ToolbarCommonBinding includeToolbar, View sleepLayout, TextView sleepTitle, TextView sleepValue, View stepsLayout, TextView stepsTitle, TextView stepsValue) {
        // One observed local field for each included layout.
        super(bindingComponent, root, 1);
        this.bgView = bgView;
        this.caloriesLayout = caloriesLayout;
        this.caloriesTitle = caloriesTitle;
        this.caloriesValue = caloriesValue;
        this.distanceLayout = distanceLayout;
        this.distanceTitle = distanceTitle;
        this.distanceValue = distanceValue;
        this.extraGoalLayout = extraGoalLayout;
        this.includeToolbar = includeToolbar;
        this.sleepLayout = sleepLayout;
        this.sleepTitle = sleepTitle;
        this.sleepValue = sleepValue;
        this.stepsLayout = stepsLayout;
        this.stepsTitle = stepsTitle;
        this.stepsValue = stepsValue;
    }
}
