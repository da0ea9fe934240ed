package com.dradanor.orunningplus.function.details.boDeatails.day;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import hl.a_2;

public final class BoDetailDayDateListener implements DateSelectView.onDateChageListener {
    public final BoDetailDayFragment fragment;

    public BoDetailDayDateListener(BoDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        a_2.i(date, "date");
        BoDetailDayFragment fragment = this.fragment;
        // The date is stored on the fragment before the chart is redrawn, so later reads of
        // selectedDate see the newly picked day.
        fragment.selectedDate = date;
        fragment.refreshChart(fragment.selectedDate);
    }
}
