/*
 * Reacts to a new day in the DateSelectView by saving it on BodyCompositionDayFragment, rebuilding
 * the fragment's entries and redrawing the day line chart from them.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.day;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBinding;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BodyCompositionDayDateListener implements DateSelectView.onDateChageListener {
    public final BodyCompositionDayFragment fragment;

    public BodyCompositionDayDateListener(BodyCompositionDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BodyCompositionDayFragment fragment = this.fragment;
        fragment.date = date;
        // Runs after the date is saved and before entries is read, so the chart gets whatever list
        // loadEntries leaves on the fragment.
        fragment.loadEntries();
        LineChart lcBodyCompositionDay = ((FragmentBodyCompositionDeatailDayBinding) fragment.getMBind()).lcBodyCompositionDay;
        Intrinsics.checkNotNullExpressionValue(lcBodyCompositionDay, "mBind.lcBodyCompositionDay");
        fragment.setupChart(lcBodyCompositionDay, fragment.entries);
    }
}
