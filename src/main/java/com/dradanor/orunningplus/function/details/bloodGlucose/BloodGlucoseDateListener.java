/*
 * Forwards each date picked in the DateSelectView to BloodGlucoseDetailsActivity. It passes a new
 * UpdateBloodGlucoseUiCoroutine, built from the activity and that date, to the same call initData
 * makes for the opening date, with the activity as the scope argument.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import com.google.android.gms.internal.measurement.m0_2;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BloodGlucoseDateListener implements DateSelectView.onDateChageListener {
    public final BloodGlucoseDetailsActivity activity;

    public BloodGlucoseDateListener(BloodGlucoseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnChage(Date date) {
        final Date selectedDate = date;
        // A null date fails here, before any coroutine is built.
        Intrinsics.checkNotNullParameter(selectedDate, "date");
        BloodGlucoseDetailsActivity activity = this.activity;
        m0_2.n(activity, null, new UpdateBloodGlucoseUiCoroutine(activity, selectedDate, null), 3);
    }
}
