/*
 * Holds nine views of one inflated layout in final fields that the implementing subclass sets once
 * through the constructor. They include a header background, a date selector, three LinearLayout
 * sections, two text labels and a line chart.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of fragment_body_composition_deatail_month that its callers read.
 */
public abstract class FragmentBodyCompositionDeatailMonthBinding extends ViewDataBinding {
    public final LinearLayout viewHeaderBackground;
    public final DateSelectView monthTitleView;
    public final TextView tvTitle;
    /**
     * layoutLeft, layoutRight and layoutChart share one type. Only their slot order, 4, 5 and 6,
     * keeps them apart.
     */
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final LinearLayout layoutChart;
    public final TextView tvChartTitle;
    public final TextView tvUnit;
    /**
     * A LineChart from the MPAndroidChart library, filled and styled by the code that reads this
     * field.
     */
    public final LineChart lcBodyCompositionMonth;

    /**
     * Views are stored in the order received, matching slots 1 to 9. A caller that swapped two
     * views of the same type would fill the wrong fields with no error. The 0 tells the base class
     * that no observable fields are tracked.
     */
    public FragmentBodyCompositionDeatailMonthBinding(Object bindingComponent, View root, LinearLayout viewHeaderBackground, DateSelectView monthTitleView, TextView tvTitle, LinearLayout layoutLeft, LinearLayout layoutRight, LinearLayout layoutChart, TextView tvChartTitle, TextView tvUnit, LineChart lcBodyCompositionMonth) {
        super(bindingComponent, root, 0);
        this.viewHeaderBackground = viewHeaderBackground;
        this.monthTitleView = monthTitleView;
        this.tvTitle = tvTitle;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutChart = layoutChart;
        this.tvChartTitle = tvChartTitle;
        this.tvUnit = tvUnit;
        this.lcBodyCompositionMonth = lcBodyCompositionMonth;
    }
}
