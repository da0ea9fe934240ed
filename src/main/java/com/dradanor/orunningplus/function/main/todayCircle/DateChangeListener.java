/*
 * Forwards each date picked in the date view straight to the fragment's setDate, keeping no state
 * besides the fragment reference.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final TodayCircleFragment fragment;

    public DateChangeListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        TodayCircleFragment fragment = this.fragment;
        fragment.setDate(date);
    }
}
