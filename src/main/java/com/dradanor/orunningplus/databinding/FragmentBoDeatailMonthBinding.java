/*
 * Holds the nine views of one inflated layout in final public fields that the implementing
 * subclass sets once through the constructor, so callers read the same view objects for the life
 * of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_bo_deatail_month that its callers read.
 */
public abstract class FragmentBoDeatailMonthBinding extends ViewDataBinding {
    public final LinearLayout lltBg;
    public final DateSelectView tbId;
    public final ImageView ivRefresh;
    public final TextView tvAll;
    public final TextView tvAllAverage;
    public final TextView tvMax;
    public final TextView bloodsugarDate1;
    /**
     * A BarChart from the MPAndroidChart library; configuring it and feeding it entries is left to
     * the code that reads this field.
     */
    public final BarChart barChart1;
    public final TextView bloodSugarHint;

    /**
     * Views arrive in slot order and are stored unchanged; four parameters are TextViews, so a
     * caller that swapped them would fill the wrong fields with no error. The 0 tells the base
     * class that no observable fields are tracked.
     */
    public FragmentBoDeatailMonthBinding(Object bindingComponent, View root, LinearLayout lltBg, DateSelectView tbId, ImageView ivRefresh, TextView tvAll, TextView tvAllAverage, TextView tvMax, TextView bloodsugarDate1, BarChart barChart1, TextView bloodSugarHint) {
        super(bindingComponent, root, 0);
        this.lltBg = lltBg;
        this.tbId = tbId;
        this.ivRefresh = ivRefresh;
        this.tvAll = tvAll;
        this.tvAllAverage = tvAllAverage;
        this.tvMax = tvMax;
        this.bloodsugarDate1 = bloodsugarDate1;
        this.barChart1 = barChart1;
        this.bloodSugarHint = bloodSugarHint;
    }
}
