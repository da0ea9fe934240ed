/*
 * Holds final, typed references to the month distance screen's views, filled once by a subclass
 * constructor and read directly by callers; the 0 passed to the superclass means no observable
 * local fields are tracked.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The views of fragment_distance_deatail_month that its callers read.
 */
public abstract class FragmentDistanceDeatailMonthBinding extends ViewDataBinding {
    public final LinearLayout talmeRaBgLayout;
    public final DateSelectView talmeRa;
    public final TextView talmeRaWeekName1;
    public final TextView talmeRaHuiSum;
    public final TextView talmeRaUnit1;
    public final TextView talmeRaUnitName2;
    public final TextView talmeRaAvg;
    public final TextView talmeRaUnit;
    public final TextView talmeRaUnitName3;
    /**
     * The chart is the last constructor argument; the Impl class casts slot 10 into it.
     */
    public final BarChart barChart1;

    /**
     * Arguments are stored in the order given, and seven of them share the TextView type, so a
     * subclass that swaps two still compiles and silently mixes up the views.
     */
    public FragmentDistanceDeatailMonthBinding(Object bindingComponent, View root, LinearLayout talmeRaBgLayout, DateSelectView talmeRa, TextView talmeRaWeekName1, TextView talmeRaHuiSum, TextView talmeRaUnit1, TextView talmeRaUnitName2, TextView talmeRaAvg, TextView talmeRaUnit, TextView talmeRaUnitName3, BarChart barChart1) {
        super(bindingComponent, root, 0);
        this.talmeRaBgLayout = talmeRaBgLayout;
        this.talmeRa = talmeRa;
        this.talmeRaWeekName1 = talmeRaWeekName1;
        this.talmeRaHuiSum = talmeRaHuiSum;
        this.talmeRaUnit1 = talmeRaUnit1;
        this.talmeRaUnitName2 = talmeRaUnitName2;
        this.talmeRaAvg = talmeRaAvg;
        this.talmeRaUnit = talmeRaUnit;
        this.talmeRaUnitName3 = talmeRaUnitName3;
        this.barChart1 = barChart1;
    }
}
