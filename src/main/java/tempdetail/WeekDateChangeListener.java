/*
 * Forwards a date picked in the date selector to the weekly temperature fragment: the fragment
 * stores the date, loads that week's data and rebuilds its chart.
 */
package tempdetail;

import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class WeekDateChangeListener implements DateSelectView.onDateChageListener {
    public final TempDetailWeekFragment fragment;

    public WeekDateChangeListener(TempDetailWeekFragment tempDetailWeekFragment) {
        this.fragment = tempDetailWeekFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        TempDetailWeekFragment tempDetailWeekFragment = this.fragment;
        // Throws NullPointerException if the fragment reference is null.
        tempDetailWeekFragment.getClass();
        tempDetailWeekFragment.setSelectedDate(date);
        // The date is stored first because loadWeekData reads it back through getSelectedDate; the
        // chart is set up only after that load.
        tempDetailWeekFragment.loadWeekData(tempDetailWeekFragment.getSelectedDate());
        tempDetailWeekFragment.setupChart();
    }
}
