/*
 * Reacts to a new date from DateSelectView by storing it on the month weight fragment, reloading
 * that fragment's entries and redrawing its lcWeightMonth line chart from them.
 */
package com.dradanor.orunningplus.function.details.weightDetails.month;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class WeightMonthDateChangeListener implements DateSelectView.onDateChageListener {

    public final WeightDetailMonthFragment fragment;

    public WeightMonthDateChangeListener(WeightDetailMonthFragment weightDetailMonthFragment) {
        this.fragment = weightDetailMonthFragment;
    }

    /**
     * selectedDate is set before loadEntries runs, and entries is read only after that call, so
     * the chart is drawn from what loadEntries produced for the new date.
     */
    @Override
    // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        WeightDetailMonthFragment weightDetailMonthFragment = this.fragment;
        // getClass() only dereferences the fragment, so a null fragment fails at this point.
        weightDetailMonthFragment.getClass();
        weightDetailMonthFragment.selectedDate = date;
        weightDetailMonthFragment.loadEntries();
        LineChart lineChart = ((FragmentWeightDeatailMonthBinding) weightDetailMonthFragment.getMBind()).lcWeightMonth;
        // Throws with the given message if the binding's chart view is null.
        Intrinsics.checkNotNullExpressionValue(lineChart, "mBind.lcWeightMonth");
        weightDetailMonthFragment.setupChart(lineChart, weightDetailMonthFragment.entries);
    }
}
