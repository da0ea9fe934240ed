/*
 * Forwards a date picked in the date selector to the distance week fragment, which stores it,
 * applies it and refreshes.
 */
package app.distance;

import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceWeekDateListener implements DateSelectView.onDateChageListener {

    public final DistanceDetailWeekFragment fragment;

    public DistanceWeekDateListener(DistanceDetailWeekFragment distanceDetailWeekFragment) {
        this.fragment = distanceDetailWeekFragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        DistanceDetailWeekFragment distanceDetailWeekFragment = this.fragment;
        // getClass() throws NullPointerException if fragment is null, before any field is written.
        distanceDetailWeekFragment.getClass();
        distanceDetailWeekFragment.selectedDate = date;
        // selectedDate is set first so applyDate receives the new date, and refresh runs only
        // after applyDate.
        distanceDetailWeekFragment.applyDate(distanceDetailWeekFragment.selectedDate);
        distanceDetailWeekFragment.refresh();
    }
}
