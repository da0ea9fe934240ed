/*
 * Reacts to a new date from the DateSelectView by storing it on BodyCompositionMonthFragment,
 * rebuilding the month's chart entries, logging them and redrawing the month line chart.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.month;

import com.github.mikephil.charting.charts.LineChart;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBinding;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BodyCompositionMonthDateListener implements DateSelectView.onDateChageListener {
    public final BodyCompositionMonthFragment fragment;

    public BodyCompositionMonthDateListener(BodyCompositionMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BodyCompositionMonthFragment fragment = this.fragment;
        // buildMonthEntries takes no argument and reads selectedDate, so the assignment must precede it.
        // The chart is drawn from the entries list as it stands after the build.
        fragment.selectedDate = date;
        fragment.buildMonthEntries();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        // The same list object is logged and then passed to setupChart, so the log shows exactly
        // the entries that get drawn.
        ArrayList entries = fragment.entries;
        v0_2.g("\u8f93\u51faentries=" + entries);
        LineChart chart = ((FragmentBodyCompositionDeatailMonthBinding) fragment.getMBind()).lcBodyCompositionMonth;
        // Throws if the binding's lcBodyCompositionMonth reference is null, so setupChart is never
        // reached with a null chart.
        Intrinsics.checkNotNullExpressionValue(chart, "mBind.lcBodyCompositionMonth");
        fragment.setupChart(chart, entries);
    }
}
