/*
 * Reacts to a date picked in DateSelectView by updating the day-detail fragment it was built with.
 */
package ui.stepdetail;

import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class StepDateChangeListener implements DateSelectView.onDateChageListener {
    public final StepDetailDayFragment fragment;

    public StepDateChangeListener(StepDetailDayFragment stepDetailDayFragment) {
        this.fragment = stepDetailDayFragment;
    }

    @Override
    public final void OnChage(Date date) {
        StepDetailDayFragment stepDetailDayFragment = this.fragment;
        // The date is stored first, updateForDate is then called with that stored value, and
        // refreshViews runs last, after the update.
        stepDetailDayFragment.selectedDate = date;
        stepDetailDayFragment.updateForDate(stepDetailDayFragment.selectedDate);
        stepDetailDayFragment.refreshViews();
    }
}
