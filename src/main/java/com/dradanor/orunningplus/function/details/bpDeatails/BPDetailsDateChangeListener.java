/*
 * Passes a date picked in the DateSelectView of BPDetailsActivity back to the activity, storing it
 * in date and asking the presenter's loadBpData for that day.
 */
package com.dradanor.orunningplus.function.details.bpDeatails;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BPDetailsDateChangeListener implements DateSelectView.onDateChageListener {
    public final BPDetailsActivity activity;

    public BPDetailsDateChangeListener(BPDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BPDetailsActivity activity = this.activity;
        activity.date = date;
        BpDetailsPresenter bpDetailsPresenter = activity.presenter;
        if (bpDetailsPresenter != null) {
            bpDetailsPresenter.loadBpData(date);
        } else {
            // Reached when the date changes before initData has created the presenter; this throws
            // an UninitializedPropertyAccessException naming mPresenter.
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
