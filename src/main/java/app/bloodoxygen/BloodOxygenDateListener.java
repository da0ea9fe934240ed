package app.bloodoxygen;

import com.dradanor.orunningplus.function.details.boDeatails.BoDetailPresenter;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the picked date on the activity and reloads the chart for it.
 */
public final class BloodOxygenDateListener implements DateSelectView.onDateChageListener {

    public final BloodOxygenActivity activity;

    public BloodOxygenDateListener(BloodOxygenActivity bloodOxygenActivity) {
        this.activity = bloodOxygenActivity;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        BloodOxygenActivity bloodOxygenActivity = this.activity;
        // The date is stored before the presenter check, so it stays updated even when presenter
        // is null and an uninitialized-property exception is thrown.
        bloodOxygenActivity.date = date;
        BoDetailPresenter boDetailPresenter = bloodOxygenActivity.presenter;
        if (boDetailPresenter != null) {
            boDetailPresenter.loadChart(date);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
