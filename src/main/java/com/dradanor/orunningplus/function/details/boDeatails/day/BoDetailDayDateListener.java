package com.dradanor.orunningplus.function.details.boDeatails.day;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BoDetailDayDateListener implements DateSelectView.onDateChageListener {
    public final BoDetailDayFragment fragment;

    public BoDetailDayDateListener(BoDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BoDetailDayFragment fragment = this.fragment;
        // The date is stored on the fragment before the chart is redrawn, so later reads of
        // today see the newly picked day.
        fragment.today = date;
        fragment.refreshChart(fragment.today);
    }
}
