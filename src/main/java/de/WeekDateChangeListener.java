/*
 * Relays date picks from a DateSelectView to a week fragment.
 */
package de;

import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * Stores the picked date on the fragment, then loads that date's week.
 */
public final class WeekDateChangeListener implements DateSelectView.onDateChageListener {
    public final BpDetailWeekFragment fragment;

    public WeekDateChangeListener(BpDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        fragment.setSelectedDate(date);
        // The date is read back through the getter rather than taken from the argument, so the
        // week loaded is whatever the fragment kept after setSelectedDate.
        fragment.loadWeekData(fragment.getSelectedDate());
    }
}
