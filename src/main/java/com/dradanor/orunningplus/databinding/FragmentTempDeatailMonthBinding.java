/*
 * Keeps typed references to the ten views of one inflated layout: a LinearLayout, a date selector,
 * an image, six text views and a bar chart. A subclass maps the views and passes them to the
 * constructor in declaration order. Each field is set once and is final, so callers can hold on to
 * a view for the life of the binding.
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
 * The views of fragment_temp_deatail_month that its callers read.
 */
public abstract class FragmentTempDeatailMonthBinding extends ViewDataBinding {
    public final LinearLayout viewTempBackground;
    public final DateSelectView monthTitleView;
    public final ImageView btnTempRecord;
    public final TextView tvMaxTempLabel;
    public final TextView tvMaxTemp;
    public final TextView tvMinTempLabel;
    public final TextView tvMinTemp;
    public final TextView tvAvgTempLabel;
    public final TextView tvAvgTemp;
    public final BarChart bcTempMonthDetail;

    public FragmentTempDeatailMonthBinding(Object bindingComponent, View root, LinearLayout viewTempBackground, DateSelectView monthTitleView, ImageView btnTempRecord, TextView tvMaxTempLabel, TextView tvMaxTemp, TextView tvMinTempLabel, TextView tvMinTemp, TextView tvAvgTempLabel, TextView tvAvgTemp, BarChart bcTempMonthDetail) {
        // The 0 is the number of observed local fields, so the base class allocates no field
        // observers and no field change can reach this binding.
        super(bindingComponent, root, 0);
        this.viewTempBackground = viewTempBackground;
        this.monthTitleView = monthTitleView;
        this.btnTempRecord = btnTempRecord;
        this.tvMaxTempLabel = tvMaxTempLabel;
        this.tvMaxTemp = tvMaxTemp;
        this.tvMinTempLabel = tvMinTempLabel;
        this.tvMinTemp = tvMinTemp;
        this.tvAvgTempLabel = tvAvgTempLabel;
        this.tvAvgTemp = tvAvgTemp;
        this.bcTempMonthDetail = bcTempMonthDetail;
    }
}
