/*
 * Forwards a date picked in the date selector to the day temperature fragment, storing it on the
 * fragment and then reloading that day's temperature data.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.day;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class DayDateChangeListener implements DateSelectView.onDateChageListener {
    public final TempDetailDayFragment fragment;

    public DayDateChangeListener(TempDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // com.dradanor.orunningplus.view.dateView.DateSelectView$onDateChageListener
    public final void OnChage(Date date) {
        TempDetailDayFragment fragment = this.fragment;
        // Stored before loading, so the fragment's date field matches the data being loaded.
        fragment.date = date;
        fragment.loadTempData(fragment.date);
    }
}
