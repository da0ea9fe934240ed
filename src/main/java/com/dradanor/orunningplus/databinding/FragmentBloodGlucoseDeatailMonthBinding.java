/*
 * Holds typed references to the ten named views of fragment_blood_glucose_deatail_month: a
 * background LinearLayout, a date selector, an image, three pairs of label and value text views,
 * and a bar chart. Each field is final and assigned once in the constructor, so callers read the
 * views directly without lookups.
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
 * The views of fragment_blood_glucose_deatail_month that its callers read.
 */
public abstract class FragmentBloodGlucoseDeatailMonthBinding extends ViewDataBinding {
    public final LinearLayout viewBackground;
    public final DateSelectView titleBar;
    public final ImageView ivDate;
    public final TextView tvMaxLabel;
    public final TextView tvMaxValue;
    public final TextView tvMinLabel;
    public final TextView tvMinValue;
    public final TextView tvLastLabel;
    public final TextView tvLastValue;
    public final BarChart bcBloodGlucoseMonthDetail;

    public FragmentBloodGlucoseDeatailMonthBinding(Object bindingComponent, View root, LinearLayout viewBackground, DateSelectView titleBar, ImageView ivDate, TextView tvMaxLabel, TextView tvMaxValue, TextView tvMinLabel, TextView tvMinValue, TextView tvLastLabel, TextView tvLastValue, BarChart bcBloodGlucoseMonthDetail) {
        // Zero local fields: this binding observes no objects, so it receives no change callbacks.
        super(bindingComponent, root, 0);
        this.viewBackground = viewBackground;
        this.titleBar = titleBar;
        this.ivDate = ivDate;
        this.tvMaxLabel = tvMaxLabel;
        this.tvMaxValue = tvMaxValue;
        this.tvMinLabel = tvMinLabel;
        this.tvMinValue = tvMinValue;
        this.tvLastLabel = tvLastLabel;
        this.tvLastValue = tvLastValue;
        this.bcBloodGlucoseMonthDetail = bcBloodGlucoseMonthDetail;
    }
}
