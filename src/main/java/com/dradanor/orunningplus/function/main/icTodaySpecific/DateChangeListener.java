/*
 * Bridges the date selector's change callback to the fragment. Each new date goes straight to
 * onDateChanged on the fragment given at construction, and afterwards the DeviceInfo from
 * v0_2.p().a() is asked for its BLE address.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class DateChangeListener
        implements DateSelectView.onDateChageListener {

    public final IcTodaySpecificFragment fragment;

    public DateChangeListener(IcTodaySpecificFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void OnChage(Date date) {
        v0_2 companion = IcTodaySpecificFragment.DEFAULT_CONFIG;

        IcTodaySpecificFragment this_fragment = this.fragment;
        this_fragment.onDateChanged(date);
        v0_2.p().a().getBleAddress();
    }
}
