package com.dradanor.orunningplus.function.details.bpDeatails;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import hl.a_2;

public final class BPDetailsDateChangeListener implements DateSelectView.onDateChageListener {
    public final BPDetailsActivity activity;

    public BPDetailsDateChangeListener(BPDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChage(Date date) {
        a_2.i(date, "date");
        BPDetailsActivity activity = this.activity;
        // The date is stored before loading. If the presenter was never created, this ends in an
        // exception instead of a load.
        activity.date = date;
        BpDetailsPresenter bpDetailsPresenter = activity.presenter;
        if (bpDetailsPresenter != null) {
            bpDetailsPresenter.loadBpData(date);
        } else {
            a_2.B("mPresenter");
            throw null;
        }
    }
}
