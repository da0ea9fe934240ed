/*
 * Holds final references to the pace panel's views: a title and unit, average and fastest texts, a
 * line chart, three column heading texts and a second LinearLayout, llPaceLineView. A subclass
 * sets them once through the constructor. Passing 0 up means no observed local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_chart_pace that its callers read.
 */
public abstract class FragmentChartPaceBinding extends ViewDataBinding {
    public final LinearLayout paceChartLayout;
    public final TextView tvPaceChartTitle;
    public final TextView tvPaceChartUnit;
    public final TextView tvPaceAvg;
    public final TextView tvPaceFast;
    public final LineChart bcPaceChart;
    public final TextView tvPaceColumnKm;
    public final TextView tvPaceColumnPace;
    public final TextView tvPaceColumnTime;
    /**
     * Two fields share the LinearLayout type, so the constructor tells them apart only by
     * position: paceChartLayout first, llPaceLineView last.
     */
    public final LinearLayout llPaceLineView;

    /**
     * The eight TextView arguments are likewise matched to fields by position alone.
     */
    public FragmentChartPaceBinding(Object bindingComponent, View root, LinearLayout paceChartLayout, TextView tvPaceChartTitle, TextView tvPaceChartUnit, TextView tvPaceAvg, TextView tvPaceFast, LineChart bcPaceChart, TextView tvPaceColumnKm, TextView tvPaceColumnPace, TextView tvPaceColumnTime, LinearLayout llPaceLineView) {
        super(bindingComponent, root, 0);
        this.paceChartLayout = paceChartLayout;
        this.tvPaceChartTitle = tvPaceChartTitle;
        this.tvPaceChartUnit = tvPaceChartUnit;
        this.tvPaceAvg = tvPaceAvg;
        this.tvPaceFast = tvPaceFast;
        this.bcPaceChart = bcPaceChart;
        this.tvPaceColumnKm = tvPaceColumnKm;
        this.tvPaceColumnPace = tvPaceColumnPace;
        this.tvPaceColumnTime = tvPaceColumnTime;
        this.llPaceLineView = llPaceLineView;
    }
}
