/*
 * Launches the calendar screen when the date view is clicked, passing the fragment's selected date
 * so the choice comes back to the fragment as an activity result.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class CalenderOpenListener implements DateSelectView.ClickInterface {
    public final TodayCircleFragment fragment;

    public CalenderOpenListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.ClickInterface
    public void onClick(View view) {
        TodayCircleFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent(activity, CalenderActivity.class);
        intent.putExtra("SELECT_DATE", com.google.firebase.sessions.settings.d.t(fragment.selectedDate));
        // Started from the fragment, not the activity, so the result with request code 1 is
        // delivered to the fragment.
        fragment.startActivityForResult(intent, 1);
    }
}
