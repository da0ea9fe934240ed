package sleep;

import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * 睡眠日详情日期选择监听器实现
 */
public final class SleepDayDateListener implements DateSelectView.onDateChageListener {
    public final SleepDetailDayFragment fragment;

    public SleepDayDateListener(SleepDetailDayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        SleepDetailDayFragment fragment = this.fragment;
        // The date is stored on the fragment before loadSleepData and updateViews run, so both see
        // the newly chosen day.
        fragment.setSelectedDate(date);
        fragment.loadSleepData(fragment.getSelectedDate());
        fragment.updateViews();
    }
}
