/*
 * Passes each date chosen in the today screen's date selector on to the fragment's setDate,
 * rejecting a null date first.
 */
package today;

import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TodayDateChangeListener implements DateSelectView.onDateChageListener {
    public final TodayFragment fragment;

    /**
     * Holds the fragment whose date is updated on every change.
     */
    public TodayDateChangeListener(TodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        int defaultValue = TodayFragment.DEFAULT_VALUE;
        this.fragment.setDate(date);
    }
}
