/*
 * Holds final references to nine views, passed in once by a subclass constructor: a background
 * container, a date selector, six text views and a bar chart. Nothing is observed, so callers
 * write to these views themselves.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_calories_deatail_day that its callers read.
 */
public abstract class FragmentCaloriesDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout viewBg;
    public final DateSelectView dateDetail;
    public final TextView tvCalories;
    public final TextView tvCaloroesUnit;
    public final TextView tvTarget;
    public final TextView tvTargetValue;
    public final TextView tvStepTarget;
    public final TextView tvPercent;
    /**
     * Chart class from com.github.mikephil.charting; nothing here gives it data, so its callers
     * must.
     */
    public final BarChart bcCaloriesDetail;

    public FragmentCaloriesDeatailDayBinding(Object bindingComponent, View root, LinearLayout viewBg, DateSelectView dateDetail, TextView tvCalories, TextView tvCaloroesUnit, TextView tvTarget, TextView tvTargetValue, TextView tvStepTarget, TextView tvPercent, BarChart bcCaloriesDetail) {
        // Zero observed local fields, so no data change ever triggers a rebind of these views.
        super(bindingComponent, root, 0);
        this.viewBg = viewBg;
        this.dateDetail = dateDetail;
        this.tvCalories = tvCalories;
        this.tvCaloroesUnit = tvCaloroesUnit;
        this.tvTarget = tvTarget;
        this.tvTargetValue = tvTargetValue;
        this.tvStepTarget = tvStepTarget;
        this.tvPercent = tvPercent;
        this.bcCaloriesDetail = bcCaloriesDetail;
    }
}
