/*
 * Holds typed references to the ten named views of fragment_blood_glucose_deatail_week: a
 * background LinearLayout, a date selector, an image view, six text views and a bar chart. Each
 * field is final and set once by the constructor from whatever the concrete binding passes in.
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
 * The views of fragment_blood_glucose_deatail_week that its callers read.
 */
public abstract class FragmentBloodGlucoseDeatailWeekBinding extends ViewDataBinding {
    public final LinearLayout backgroundView;
    public final DateSelectView titleBar;
    public final ImageView dateButton;
    public final TextView tvHeader;
    public final TextView tvSubtitle;
    public final TextView tvMax;
    public final TextView tvMin;
    public final TextView tvLatest;
    public final TextView tvUnit;
    public final BarChart bcBloodGlucoseWeekDetail;

    public FragmentBloodGlucoseDeatailWeekBinding(Object bindingComponent, View root, LinearLayout backgroundView, DateSelectView titleBar, ImageView dateButton, TextView tvHeader, TextView tvSubtitle, TextView tvMax, TextView tvMin, TextView tvLatest, TextView tvUnit, BarChart bcBloodGlucoseWeekDetail) {
        // Zero local fields: nothing is observed, so a subclass's onFieldChange has no field to
        // handle.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.titleBar = titleBar;
        this.dateButton = dateButton;
        this.tvHeader = tvHeader;
        this.tvSubtitle = tvSubtitle;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvLatest = tvLatest;
        this.tvUnit = tvUnit;
        this.bcBloodGlucoseWeekDetail = bcBloodGlucoseWeekDetail;
    }
}
