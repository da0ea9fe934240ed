package listener;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/** The step month screen's date bar: a picked date becomes the screen's date and its data is loaded. */
public final class NavBackListener implements DateSelectView.onDateChageListener {
    public final StepDetailMonthFragment fragment;

    public NavBackListener(StepDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        StepDetailMonthFragment fragment = this.fragment;
        fragment.setCurrentDate(date);
        fragment.loadStepData(date);
    }
}
