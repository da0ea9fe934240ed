package listener;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * The temperature month screen's date bar: a picked date becomes the screen's date and its data
 * is loaded.
 */
public final class TempMonthListener implements DateSelectView.onDateChageListener {
    public final TempDetailMonthFragment fragment;

    public TempMonthListener(TempDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        TempDetailMonthFragment fragment = this.fragment;
        fragment.setMonthDate(date);
        fragment.loadMonthData(date);
    }
}
