/*
 * Holds typed references to the ten named views of fragment_bo_deatail_day, among them a date
 * selector, a bar chart and an action image, each assigned once by the constructor. tvMinValue is
 * declared as ThemeTextView rather than TextView, so callers get that type without casting.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_bo_deatail_day that its callers read.
 */
public abstract class FragmentBoDeatailDayBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    public final DateSelectView dateView;
    public final ImageView actionButton;
    public final TextView tvMaxLabel;
    public final TextView tvMaxValue;
    public final TextView tvMinLabel;
    public final ThemeTextView tvMinValue;
    public final TextView tvTimeLabel;
    public final BarChart barChart;
    public final TextView tvTipLabel;

    public FragmentBoDeatailDayBinding(Object bindingComponent, View root, LinearLayout backgroundView, DateSelectView dateView, ImageView actionButton, TextView tvMaxLabel, TextView tvMaxValue, TextView tvMinLabel, ThemeTextView tvMinValue, TextView tvTimeLabel, BarChart barChart, TextView tvTipLabel) {
        // Zero local fields: this layout watches no observable.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.dateView = dateView;
        this.actionButton = actionButton;
        this.tvMaxLabel = tvMaxLabel;
        this.tvMaxValue = tvMaxValue;
        this.tvMinLabel = tvMinLabel;
        this.tvMinValue = tvMinValue;
        this.tvTimeLabel = tvTimeLabel;
        this.barChart = barChart;
        this.tvTipLabel = tvTipLabel;
    }
}
