/*
 * Holds final references to the stride panel's views: title, unit, average and fastest texts and a
 * line chart, under the root strideLayout. The constructor sets each field once from its argument
 * and passes 0 observed local fields up.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_chart_stride that its callers read.
 */
public abstract class FragmentChartStrideBinding extends ViewDataBinding {
    public final LinearLayout strideLayout;
    public final TextView tvStrideTitle;
    public final TextView tvStrideUnit;
    public final TextView tvStrideAvg;
    public final TextView tvStrideFast;
    public final LineChart lcStrideChart;

    /**
     * The four TextViews share a type, so only argument order keeps each in its right field.
     */
    public FragmentChartStrideBinding(Object bindingComponent, View root, LinearLayout strideLayout, TextView tvStrideTitle, TextView tvStrideUnit, TextView tvStrideAvg, TextView tvStrideFast, LineChart lcStrideChart) {
        super(bindingComponent, root, 0);
        this.strideLayout = strideLayout;
        this.tvStrideTitle = tvStrideTitle;
        this.tvStrideUnit = tvStrideUnit;
        this.tvStrideAvg = tvStrideAvg;
        this.tvStrideFast = tvStrideFast;
        this.lcStrideChart = lcStrideChart;
    }
}
