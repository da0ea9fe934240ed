/*
 * Holds direct references to the heart-rate panel's views: a row of max, average and min texts, a
 * line chart, a zone title and unit, and six zone rows of a label, a progress bar and a time text.
 * A subclass sets each final field once through the constructor, so the references stay fixed for
 * the binding's life. Passing 0 up to ViewDataBinding means no observed local fields, because
 * nothing in the layout is bound to data. getTop reads where the root view sits.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_chart_heart that its callers read.
 */
public abstract class FragmentChartHeartBinding extends ViewDataBinding {
    /**
     * The same object the subclass passes as root, since it takes both from slot 0.
     */
    public final LinearLayout heartLayout;
    /**
     * Three TextViews of one type follow, so only argument order keeps max, average and min in
     * their own fields.
     */
    public final TextView tvHeartMax;
    public final TextView tvHeartAvg;
    public final TextView tvHeartMin;
    public final LineChart bcHeartChart;
    /**
     * The zone header, with its unit text in the next field.
     */
    public final TextView tvZoneTitle;
    public final TextView tvZoneUnit;
    /**
     * Each of the six zones repeats the trio label, bar, time in this order, and the constructor
     * takes them in the same order. A new zone must add all three in matching places here, in the
     * constructor and in the subclass.
     */
    public final TextView tvExtremeLabel;
    public final ProgressBar pbExtreme;
    public final TextView tvExtremeTime;
    public final TextView tvAnaerobicLabel;
    public final ProgressBar pbAnaerobic;
    public final TextView tvAnaerobicTime;
    public final TextView tvAerobicLabel;
    public final ProgressBar pbAerobic;
    public final TextView tvAerobicTime;
    public final TextView tvFatBurnLabel;
    public final ProgressBar pbFatBurn;
    public final TextView tvFatBurnTime;
    public final TextView tvWarmUpLabel;
    public final ProgressBar pbWarmUp;
    public final TextView tvWarmUpTime;
    public final TextView tvLightLabel;
    public final ProgressBar pbLight;
    public final TextView tvLightTime;

    /**
     * Arguments map onto the fields by position alone. Swapping two TextView arguments would still
     * compile and put text in the wrong view.
     */
    public FragmentChartHeartBinding(Object bindingComponent, View root, LinearLayout heartLayout, TextView tvHeartMax, TextView tvHeartAvg, TextView tvHeartMin, LineChart bcHeartChart, TextView tvZoneTitle, TextView tvZoneUnit, TextView tvExtremeLabel, ProgressBar pbExtreme, TextView tvExtremeTime, TextView tvAnaerobicLabel, ProgressBar pbAnaerobic, TextView tvAnaerobicTime, TextView tvAerobicLabel, ProgressBar pbAerobic, TextView tvAerobicTime, TextView tvFatBurnLabel, ProgressBar pbFatBurn, TextView tvFatBurnTime, TextView tvWarmUpLabel, ProgressBar pbWarmUp, TextView tvWarmUpTime, TextView tvLightLabel, ProgressBar pbLight, TextView tvLightTime) {
        // The 0 is the count of observed local fields.
        super(bindingComponent, root, 0);
        this.heartLayout = heartLayout;
        this.tvHeartMax = tvHeartMax;
        this.tvHeartAvg = tvHeartAvg;
        this.tvHeartMin = tvHeartMin;
        this.bcHeartChart = bcHeartChart;
        this.tvZoneTitle = tvZoneTitle;
        this.tvZoneUnit = tvZoneUnit;
        this.tvExtremeLabel = tvExtremeLabel;
        this.pbExtreme = pbExtreme;
        this.tvExtremeTime = tvExtremeTime;
        this.tvAnaerobicLabel = tvAnaerobicLabel;
        this.pbAnaerobic = pbAnaerobic;
        this.tvAnaerobicTime = tvAnaerobicTime;
        this.tvAerobicLabel = tvAerobicLabel;
        this.pbAerobic = pbAerobic;
        this.tvAerobicTime = tvAerobicTime;
        this.tvFatBurnLabel = tvFatBurnLabel;
        this.pbFatBurn = pbFatBurn;
        this.tvFatBurnTime = tvFatBurnTime;
        this.tvWarmUpLabel = tvWarmUpLabel;
        this.pbWarmUp = pbWarmUp;
        this.tvWarmUpTime = tvWarmUpTime;
        this.tvLightLabel = tvLightLabel;
        this.pbLight = pbLight;
        this.tvLightTime = tvLightTime;
    }

    /** The top of the panel in its parent, which the sport details page scrolls to. */
    public int getTop() {
        // getRoot is the view passed as root, so the value is in pixels from the top of its
        // parent, and it is 0 before the first layout pass.
        return getRoot().getTop();
    }
}
