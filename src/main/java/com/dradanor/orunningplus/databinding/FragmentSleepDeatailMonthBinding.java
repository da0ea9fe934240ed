/*
 * Holds the nine views of the sleep month screen in public final fields that callers read
 * directly. headView is a DateSelectView, lcSleepMonth a SleepMonthChartView and
 * tvAverageMonthDuration a ThemeTextView, so their own methods need no cast. The fields are set
 * once by the constructor from whatever a subclass passes in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.linChart.SleepMonthChartView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * The views of fragment_sleep_deatail_month that its callers read.
 */
public abstract class FragmentSleepDeatailMonthBinding extends ViewDataBinding {
    public final LinearLayout headBg;
    public final DateSelectView headView;
    public final TextView textView13;
    public final TextView tvAverageMonth;
    public final ThemeTextView tvAverageMonthDuration;
    public final TextView tvTotalDurationMonth;
    public final TextView tvTotalStepsMonth;
    public final TextView tvTotalCaloriesMonth;
    public final SleepMonthChartView lcSleepMonth;

    /**
     * Arguments after root map to fields by position, so a subclass must pass them in this order;
     * the 0 tells ViewDataBinding there are no observable fields to track.
     */
    public FragmentSleepDeatailMonthBinding(Object bindingComponent, View root, LinearLayout headBg, DateSelectView headView, TextView textView13, TextView tvAverageMonth, ThemeTextView tvAverageMonthDuration, TextView tvTotalDurationMonth, TextView tvTotalStepsMonth, TextView tvTotalCaloriesMonth, SleepMonthChartView lcSleepMonth) {
        super(bindingComponent, root, 0);
        this.headBg = headBg;
        this.headView = headView;
        this.textView13 = textView13;
        this.tvAverageMonth = tvAverageMonth;
        this.tvAverageMonthDuration = tvAverageMonthDuration;
        this.tvTotalDurationMonth = tvTotalDurationMonth;
        this.tvTotalStepsMonth = tvTotalStepsMonth;
        this.tvTotalCaloriesMonth = tvTotalCaloriesMonth;
        this.lcSleepMonth = lcSleepMonth;
    }
}
