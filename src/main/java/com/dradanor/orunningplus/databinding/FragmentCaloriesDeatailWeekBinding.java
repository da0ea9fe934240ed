/*
 * Holds final references to eleven views, set once by a subclass constructor: a container, a date
 * selector, eight text views and a bar chart. No aliases, variables or observed fields exist, so
 * callers fill every view themselves. Field names are taken as they stand, including irregular
 * spellings, and the constructor parameters match them one to one in the same order as the slots
 * in the matching binding class.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_calories_deatail_week that its callers read.
 */
public abstract class FragmentCaloriesDeatailWeekBinding extends ViewDataBinding {
    /**
     * Starts with a capital letter, unlike the other fields; callers must use it exactly as
     * spelled.
     */
    public final LinearLayout CalorieFrameLayout;
    public final DateSelectView titleView;
    public final TextView tvCaloriesWeekTitle;
    /**
     * Spelled tvCloriesWeek, matching its id; a corrected spelling in callers would not compile.
     */
    public final TextView tvCloriesWeek;
    public final TextView tvCaloriesWeekAveragetext;
    public final TextView tvCaloriesWeekAverageValue;
    public final TextView tvCaloriesWeekTargetText;
    public final TextView tvCaloriesWeekTarget;
    public final TextView tvCaloriesWeekTargetTextKcal;
    public final TextView tvCaloriesDetailExplain;
    /**
     * Bar chart from com.github.mikephil.charting; nothing here gives it data, so callers must.
     */
    public final BarChart bcCaloriesWeekDetail;

    public FragmentCaloriesDeatailWeekBinding(Object bindingComponent, View root, LinearLayout CalorieFrameLayout, DateSelectView titleView, TextView tvCaloriesWeekTitle, TextView tvCloriesWeek, TextView tvCaloriesWeekAveragetext, TextView tvCaloriesWeekAverageValue, TextView tvCaloriesWeekTargetText, TextView tvCaloriesWeekTarget, TextView tvCaloriesWeekTargetTextKcal, TextView tvCaloriesDetailExplain, BarChart bcCaloriesWeekDetail) {
        // Zero observed local fields, so no data change ever causes a rebind.
        super(bindingComponent, root, 0);
        this.CalorieFrameLayout = CalorieFrameLayout;
        this.titleView = titleView;
        this.tvCaloriesWeekTitle = tvCaloriesWeekTitle;
        this.tvCloriesWeek = tvCloriesWeek;
        this.tvCaloriesWeekAveragetext = tvCaloriesWeekAveragetext;
        this.tvCaloriesWeekAverageValue = tvCaloriesWeekAverageValue;
        this.tvCaloriesWeekTargetText = tvCaloriesWeekTargetText;
        this.tvCaloriesWeekTarget = tvCaloriesWeekTarget;
        this.tvCaloriesWeekTargetTextKcal = tvCaloriesWeekTargetTextKcal;
        this.tvCaloriesDetailExplain = tvCaloriesDetailExplain;
        this.bcCaloriesWeekDetail = bcCaloriesWeekDetail;
    }
}
