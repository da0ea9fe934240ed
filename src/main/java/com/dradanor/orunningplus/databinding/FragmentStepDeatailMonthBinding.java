/*
 * Holds the eleven views of the fragment_step_deatail_month layout that a subclass hands in: a
 * background LinearLayout, a DateSelectView, eight TextViews and a BarChart. The constructor
 * stores each argument in the public final field of the same name, so callers read the views
 * directly and no field changes after construction.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_step_deatail_month that its callers read.
 */
public abstract class FragmentStepDeatailMonthBinding extends ViewDataBinding {
    public final LinearLayout bgView;
    public final DateSelectView navBar;
    public final TextView tvLabel1;
    public final TextView tvStepTotal;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvAverage;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvGoal;
    public final BarChart bcStepMonthDetail;

    public FragmentStepDeatailMonthBinding(Object bindingComponent, View root, LinearLayout bgView, DateSelectView navBar, TextView tvLabel1, TextView tvStepTotal, TextView tvLabel2, TextView tvLabel3, TextView tvAverage, TextView tvLabel4, TextView tvLabel5, TextView tvGoal, BarChart bcStepMonthDetail) {
        // The 0 tells ViewDataBinding that there are no observed local fields, so it creates no
        // listener slots.
        super(bindingComponent, root, 0);
        this.bgView = bgView;
        this.navBar = navBar;
        this.tvLabel1 = tvLabel1;
        this.tvStepTotal = tvStepTotal;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvAverage = tvAverage;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvGoal = tvGoal;
        this.bcStepMonthDetail = bcStepMonthDetail;
    }
}
