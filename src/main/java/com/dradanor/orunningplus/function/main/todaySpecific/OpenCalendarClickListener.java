/*
 * Opens the calendar screen from the date bar of the today screen. It passes along the fragment's
 * currently selected date.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class OpenCalendarClickListener implements DateSelectView.ClickInterface {
    public final TodaySpecificFragment fragment;

    public OpenCalendarClickListener(TodaySpecificFragment todaySpecificFragment) {
        this.fragment = todaySpecificFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.ClickInterface
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), CalenderActivity.class);
        TodaySpecificFragment todaySpecificFragment = this.fragment;
        com.google.firebase.sessions.settings.d companion = DateUtils.Companion;
        // selectedDate is converted by DateUtils' t before it is put under SELECT_DATE. Request
        // code 1 is how the fragment's activity-result handling recognizes the calendar's reply.
        intent.putExtra("SELECT_DATE", com.google.firebase.sessions.settings.d.t(todaySpecificFragment.selectedDate));
        todaySpecificFragment.startActivityForResult(intent, 1);
    }
}
