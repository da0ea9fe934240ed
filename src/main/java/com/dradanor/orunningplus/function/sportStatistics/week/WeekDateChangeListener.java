/*
 * Points the week statistics fragment at each date picked in a DateSelectView, reloading its sport
 * data and redrawing its chart.
 */
package com.dradanor.orunningplus.function.sportStatistics.week;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import app.sleep.Util;

import java.util.Date;

public final class WeekDateChangeListener implements DateSelectView.onDateChageListener {

    public final WeekStatisFragment fragment;

    public WeekDateChangeListener(WeekStatisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Util.logWithValue("日期改变：",date);
        WeekStatisFragment fragment = this.fragment;
        // getClass() only throws NullPointerException when fragment is null; currentDate is stored
        // first, and refreshChart runs after loadSportData for that date.
        fragment.getClass();
        fragment.currentDate = date;
        fragment.loadSportData(fragment.sportModel, date);
        fragment.refreshChart();
    }
}
