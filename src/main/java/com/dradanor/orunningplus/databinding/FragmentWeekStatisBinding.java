/*
 * Holds final references to the views of fragment_week_statis: a DateSelectView, a BarChart, two
 * LinearLayouts and twelve TextViews. A concrete subclass finds the views and passes them to the
 * constructor in a fixed order, and the fields keep them unchanged.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_week_statis that its callers read.
 */
public abstract class FragmentWeekStatisBinding extends ViewDataBinding {
    public final DateSelectView dateSelectView;
    public final TextView tvTotalTitle;
    public final TextView tvTotalValue;
    public final TextView tvUnit;
    /**
     * Chart view from the MPAndroidChart library. The binding only holds the reference and sets no
     * data on it.
     */
    public final BarChart bcSportWeek;
    public final LinearLayout distanceLayout;
    public final TextView tvAvgPaceTitle;
    public final TextView tvAvgPace;
    public final LinearLayout heartRateLayout;
    public final TextView tvSportCountTitle;
    public final TextView tvSportCount;
    public final TextView tvSportTimeTitle;
    public final TextView tvSportTime;
    public final TextView tvCaloriesTitle;
    public final TextView tvCalories;

    /**
     * Zero local fields are passed to the base class because nothing in this layout is observed.
     * The arguments are stored in the order given.
     */
    public FragmentWeekStatisBinding(Object bindingComponent, View root, DateSelectView dateSelectView, TextView tvTotalTitle, TextView tvTotalValue, TextView tvUnit, BarChart bcSportWeek, LinearLayout distanceLayout, TextView tvAvgPaceTitle, TextView tvAvgPace, LinearLayout heartRateLayout, TextView tvSportCountTitle, TextView tvSportCount, TextView tvSportTimeTitle, TextView tvSportTime, TextView tvCaloriesTitle, TextView tvCalories) {
        super(bindingComponent, root, 0);
        this.dateSelectView = dateSelectView;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotalValue = tvTotalValue;
        this.tvUnit = tvUnit;
        this.bcSportWeek = bcSportWeek;
        this.distanceLayout = distanceLayout;
        this.tvAvgPaceTitle = tvAvgPaceTitle;
        this.tvAvgPace = tvAvgPace;
        this.heartRateLayout = heartRateLayout;
        this.tvSportCountTitle = tvSportCountTitle;
        this.tvSportCount = tvSportCount;
        this.tvSportTimeTitle = tvSportTimeTitle;
        this.tvSportTime = tvSportTime;
        this.tvCaloriesTitle = tvCaloriesTitle;
        this.tvCalories = tvCalories;
    }
}
