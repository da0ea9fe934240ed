/*
 * Reacts to a new date from the DateSelectView by storing it on BodyCompositionWeekFragment,
 * reloading the week's entries, logging them and redrawing the weekly line chart.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.week;

import com.github.mikephil.charting.charts.LineChart;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBinding;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BodyCompositionWeekDateListener implements DateSelectView.onDateChageListener {
    public final BodyCompositionWeekFragment fragment;

    public BodyCompositionWeekDateListener(BodyCompositionWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BodyCompositionWeekFragment fragment = this.fragment;
        // Set before loadWeekData runs, and weekEntries is read only after that call returns, so
        // the log and the chart both get the list as loadWeekData leaves it.
        fragment.selectedDate = date;
        fragment.loadWeekData();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        ArrayList weekEntries = fragment.weekEntries;
        v0_2.g("\u4e0a\u4f20entries===" + weekEntries);
        LineChart chart = ((FragmentBodyCompositionDeatailWeekBinding) fragment.getMBind()).lcBodyCompositionWeek;
        // Throws if the binding's chart reference is null, so setupChart never receives a null
        // chart.
        Intrinsics.checkNotNullExpressionValue(chart, "mBind.lcBodyCompositionWeek");
        fragment.setupChart(chart, weekEntries);
    }
}
