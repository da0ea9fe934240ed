/*
 * Passes a date picked in the selector to the temperature screen by storing it as the activity's
 * current date and asking the presenter for that day's readings.
 */
package com.dradanor.orunningplus.function.details.tempDeatails;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class TempDateChangeListener implements DateSelectView.onDateChageListener {
    public final TempDetailsActivity activity;

    public TempDateChangeListener(TempDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChage(Date date) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        activity.currentDate = date;
        TempDetailPresenter presenter = activity.presenter;
        // The presenter is created in initData, so a date change that arrives before then throws
        // here.
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        presenter.showTempsForDate(date);
    }
}
