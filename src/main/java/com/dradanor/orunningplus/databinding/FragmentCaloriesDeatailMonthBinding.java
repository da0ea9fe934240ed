/*
 * Holds final references to eleven views, set once by a subclass constructor: a header container,
 * a date selector, eight text views and a bar chart. There are no aliases, variables or observed
 * fields, so callers write totals, averages and the goal text into these views directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_calories_deatail_month that its callers read.
 */
public abstract class FragmentCaloriesDeatailMonthBinding extends ViewDataBinding {
    /**
     * Container for the header area; like every field here it is final and never null once the
     * subclass passes a view.
     */
    public final LinearLayout headBackground;
    public final DateSelectView dateSelector;
    public final TextView tvTitle;
    public final TextView tvTotalLabel;
    public final TextView tvTotalCalories;
    public final TextView tvTotalUnit;
    public final TextView tvAverageLabel;
    public final TextView tvAverageCalories;
    public final TextView tvAverageUnit;
    public final TextView tvCaloriesGoal;
    /**
     * Bar chart from com.github.mikephil.charting; this class gives it no data, so its callers
     * supply it.
     */
    public final BarChart bcCaloriesMonthDetail;

    public FragmentCaloriesDeatailMonthBinding(Object bindingComponent, View root, LinearLayout headBackground, DateSelectView dateSelector, TextView tvTitle, TextView tvTotalLabel, TextView tvTotalCalories, TextView tvTotalUnit, TextView tvAverageLabel, TextView tvAverageCalories, TextView tvAverageUnit, TextView tvCaloriesGoal, BarChart bcCaloriesMonthDetail) {
        // Zero observed local fields: no data change ever triggers a rebind here.
        super(bindingComponent, root, 0);
        this.headBackground = headBackground;
        this.dateSelector = dateSelector;
        this.tvTitle = tvTitle;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalCalories = tvTotalCalories;
        this.tvTotalUnit = tvTotalUnit;
        this.tvAverageLabel = tvAverageLabel;
        this.tvAverageCalories = tvAverageCalories;
        this.tvAverageUnit = tvAverageUnit;
        this.tvCaloriesGoal = tvCaloriesGoal;
        this.bcCaloriesMonthDetail = bcCaloriesMonthDetail;
    }
}
