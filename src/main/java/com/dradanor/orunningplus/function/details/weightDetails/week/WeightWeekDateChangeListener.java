/*
 * Reacts to a new date from DateSelectView by storing it as the week fragment's weekDate,
 * reloading the week data and redrawing the fragment's line chart from its entries.
 */
package com.dradanor.orunningplus.function.details.weightDetails.week;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class WeightWeekDateChangeListener implements DateSelectView.onDateChageListener {

    public final WeightDetailWeekFragment fragment;

    public WeightWeekDateChangeListener(WeightDetailWeekFragment weightDetailWeekFragment) {
        this.fragment = weightDetailWeekFragment;
    }

    /**
     * weekDate is assigned before loadWeekData runs, and entries is read only after that call, so
     * the chart reflects the data loaded for the new week date.
     */
    @Override
    // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        WeightDetailWeekFragment weightDetailWeekFragment = this.fragment;
        // getClass() only dereferences the fragment, so a null fragment fails here before any
        // state changes.
        weightDetailWeekFragment.getClass();
        weightDetailWeekFragment.weekDate = date;
        weightDetailWeekFragment.loadWeekData();
        LineChart lineChart = ((FragmentWeightDeatailWeekBinding) weightDetailWeekFragment.getMBind()).lcWeightMonth;
        // Throws with the given message if the binding's chart view is null.
        Intrinsics.checkNotNullExpressionValue(lineChart, "mBind.lcWeightMonth");
        weightDetailWeekFragment.setupChart(lineChart, weightDetailWeekFragment.entries);
    }
}
