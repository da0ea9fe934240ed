/*
 * Keeps the fifteen views of the sleep day screen as fields that callers read directly instead of
 * searching the view tree by id. The constructor takes them by position after the binding
 * component and root, and a subclass decides which view objects go in. The 0 handed to
 * ViewDataBinding is the count of observable fields it should watch, so this binding tracks no
 * data changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The views of fragment_sleep_deatail_day that its callers read.
 */
public abstract class FragmentSleepDeatailDayBinding extends ViewDataBinding {
    /**
     * Public and final: each is assigned once in the constructor and callers cannot replace it;
     * chartplus holds a PieChart from the MPAndroidChart library.
     */
    public final LinearLayout topView;
    public final DateSelectView dateSelector;
    public final ImageView ivDateForward;
    public final TextView tvSleepTimeText;
    public final TextView tvSleepTime;
    public final TextView tvSleepPercentText;
    public final TextView tvSleepPercent;
    public final PieChart chartplus;
    public final TextView tvLightStartTimeText;
    public final TextView tvLightStartTime;
    public final TextView tvLightEndTimeText;
    public final TextView tvLightEndTime;
    public final TextView tvLightSleepTimeText;
    public final TextView tvLightSleepTime;
    public final TextView tvDeepSleepTime;

    /**
     * Each parameter is copied into the field of the same name, so a caller that swaps two
     * adjacent TextView arguments still compiles but fills the wrong fields.
     */
    public FragmentSleepDeatailDayBinding(Object bindingComponent, View root, LinearLayout topView, DateSelectView dateSelector, ImageView ivDateForward, TextView tvSleepTimeText, TextView tvSleepTime, TextView tvSleepPercentText, TextView tvSleepPercent, PieChart chartplus, TextView tvLightStartTimeText, TextView tvLightStartTime, TextView tvLightEndTimeText, TextView tvLightEndTime, TextView tvLightSleepTimeText, TextView tvLightSleepTime, TextView tvDeepSleepTime) {
        super(bindingComponent, root, 0);
        this.topView = topView;
        this.dateSelector = dateSelector;
        this.ivDateForward = ivDateForward;
        this.tvSleepTimeText = tvSleepTimeText;
        this.tvSleepTime = tvSleepTime;
        this.tvSleepPercentText = tvSleepPercentText;
        this.tvSleepPercent = tvSleepPercent;
        this.chartplus = chartplus;
        this.tvLightStartTimeText = tvLightStartTimeText;
        this.tvLightStartTime = tvLightStartTime;
        this.tvLightEndTimeText = tvLightEndTimeText;
        this.tvLightEndTime = tvLightEndTime;
        this.tvLightSleepTimeText = tvLightSleepTimeText;
        this.tvLightSleepTime = tvLightSleepTime;
        this.tvDeepSleepTime = tvDeepSleepTime;
    }
}
