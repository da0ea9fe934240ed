/*
 * Responds to a week date change by storing it as the fragment's selectedDate, loading that week's
 * data, and then redrawing the charts.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * 监听日期
 */
public final class PressureWeekDateListener implements DateSelectView.onDateChageListener {
    public final PressureDetailWeekFragment fragment;

    public PressureWeekDateListener(PressureDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        fragment.selectedDate = date;
        fragment.loadWeekData(fragment.selectedDate);
        // Charts are redrawn only after loadWeekData has run for the new selectedDate.
        fragment.refreshCharts();
    }
}
