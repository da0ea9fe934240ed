/*
 * Forwards a date picked in a DateSelectView to BloodGlucoseDetailDayFragment, storing it on the
 * fragment and then refreshing that fragment's day data for it.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.day;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BloodGlucoseDateChangeListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailDayFragment fragment;

    public BloodGlucoseDateChangeListener(BloodGlucoseDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BloodGlucoseDetailDayFragment fragment = this.fragment;
        // Stored first so that selectedDate on the fragment matches the day being loaded.
        fragment.selectedDate = date;
        fragment.updateDayData(fragment.selectedDate);
    }
}
