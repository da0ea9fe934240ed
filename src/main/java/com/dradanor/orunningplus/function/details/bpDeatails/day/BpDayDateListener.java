/*
 * Passes a date change from the date selector to the day fragment, storing it in dayTime first and
 * then reloading that day's records.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.day;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class BpDayDateListener implements DateSelectView.onDateChageListener {
    public final BpDetailDayFragment fragment;

    public BpDayDateListener(BpDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        fragment.dayTime = date;
        fragment.loadRecords(fragment.dayTime);
    }
}
