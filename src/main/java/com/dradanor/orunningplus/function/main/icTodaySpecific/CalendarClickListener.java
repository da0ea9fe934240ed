/*
 * Opens the calendar screen when the date view's calendar is clicked. It passes the fragment's
 * selected date as text and waits for a result under request code 1, which the fragment receives
 * through its activity-result callback.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class CalendarClickListener
        implements DateSelectView.ClickInterface {

    public final IcTodaySpecificFragment fragment;

    public CalendarClickListener(IcTodaySpecificFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        IcTodaySpecificFragment this_fragment = this.fragment;
        Intent intent = new Intent(this_fragment.getActivity(), CalenderActivity.class);
        com.google.firebase.sessions.settings.d formatter = DateUtils.formatter;
        // The static t method of the formatter class turns the selected date into the string
        // stored under the SELECT_DATE key.
        intent.putExtra("SELECT_DATE", com.google.firebase.sessions.settings.d.t(this_fragment.selectedDate));
        this_fragment.startActivityForResult(intent, 1);
    }

}
