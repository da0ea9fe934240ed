/*
 * Passes a date picked in the date selector to a monthly distance fragment, which stores it,
 * reloads data for it and redraws its chart, in that order.
 */
package talmera;

import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class MonthDateChangeListener implements DateSelectView.onDateChageListener {
    public final DistanceDetailMonthFragment fragment;

    public MonthDateChangeListener(DistanceDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        // A null date fails here, before the fragment is changed.
        Intrinsics.checkNotNullParameter(date, "date");
        DistanceDetailMonthFragment fragment = this.fragment;
        fragment.setSelectedDate(date);
        fragment.loadData(date);
        this.fragment.setupChart();
    }
}
