/*
 * Relays each date picked in a DateSelectView to the BpDetailMonthFragment that this listener
 * holds for its whole life.
 */
package app.bp.listener;

import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class BpMonthDateChangeListener implements DateSelectView.onDateChageListener {
    public final BpDetailMonthFragment fragment;

    public BpMonthDateChangeListener(BpDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        BpDetailMonthFragment fragment = this.fragment;
        // The field is set before updateSelectedDate runs, so the update sees the new date in
        // selectedDate.
        fragment.selectedDate = date;
        fragment.updateSelectedDate(fragment.selectedDate);
    }
}
