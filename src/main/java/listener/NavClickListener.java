package listener;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/** The step week screen's date bar: a picked date becomes the screen's date and its data is loaded. */
public final class NavClickListener implements DateSelectView.onDateChageListener {
    public final StepDetailWeekFragment fragment;

    public NavClickListener(StepDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        StepDetailWeekFragment fragment = this.fragment;
        fragment.setSelectedDate(date);
        fragment.loadWeekData(date);
    }
}
