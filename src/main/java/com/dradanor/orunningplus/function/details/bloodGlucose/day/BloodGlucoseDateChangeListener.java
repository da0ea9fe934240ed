package com.dradanor.orunningplus.function.details.bloodGlucose.day;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import hl.a_2;

public final class BloodGlucoseDateChangeListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailDayFragment fragment;

    public BloodGlucoseDateChangeListener(BloodGlucoseDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        a_2.i(date, "date");
        BloodGlucoseDetailDayFragment fragment = this.fragment;
        // The date is stored on the fragment first, so its own state matches the day that
        // updateDayData then loads.
        fragment.selectedDate = date;
        fragment.updateDayData(fragment.selectedDate);
    }
}
