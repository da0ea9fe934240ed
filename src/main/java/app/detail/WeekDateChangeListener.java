/*
 * Forwards a date picked in a DateSelectView to a week fragment, storing it on the fragment and
 * reloading that week's data.
 */
package app.detail;

import com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class WeekDateChangeListener implements DateSelectView.onDateChageListener {
    public final BoDetailWeekFragment fragment;

    public WeekDateChangeListener(BoDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // 调用外部类的日期切换逻辑
        fragment.selectedDate = date;
        // The field is set first and then passed, so selectedDate always matches the week just
        // loaded.
        fragment.loadWeekData(fragment.selectedDate);
    }
}
