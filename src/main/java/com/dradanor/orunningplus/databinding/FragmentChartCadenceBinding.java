/*
 * Holds final references to the root container, three text views and a line chart, passed in once
 * by a subclass constructor. Nothing is observed or bound, so callers fill these views directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_chart_cadence that its callers read.
 */
public abstract class FragmentChartCadenceBinding extends ViewDataBinding {
    public final LinearLayout cadenceLayout;
    public final TextView tvCadenceTitle;
    public final TextView tvCadenceAvg;
    public final TextView tvCadenceFast;
    /**
     * Line chart from com.github.mikephil.charting; this class gives it no data, so callers supply
     * it.
     */
    public final LineChart lcCadenceChart;

    public FragmentChartCadenceBinding(Object bindingComponent, View root, LinearLayout cadenceLayout, TextView tvCadenceTitle, TextView tvCadenceAvg, TextView tvCadenceFast, LineChart lcCadenceChart) {
        // Zero observed local fields, so no data change triggers a rebind.
        super(bindingComponent, root, 0);
        this.cadenceLayout = cadenceLayout;
        this.tvCadenceTitle = tvCadenceTitle;
        this.tvCadenceAvg = tvCadenceAvg;
        this.tvCadenceFast = tvCadenceFast;
        this.lcCadenceChart = lcCadenceChart;
    }
}
