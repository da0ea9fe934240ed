/*
 * Passes a date picked in the date selector to the weight day fragment, storing it as the selected
 * date and then reloading that date's weight records.
 */
package com.dradanor.orunningplus.function.details.weightDetails.day;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class WeightDayDateChangeListener implements DateSelectView.onDateChageListener {
    public final WeightDetailDayFragment fragment;

    public WeightDayDateChangeListener(WeightDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // com.dradanor.orunningplus.view.dateView.DateSelectView$onDateChageListener
    public final void OnChage(Date date) {
        WeightDetailDayFragment fragment = this.fragment;
        // Set before the reload, so loadWeightRecords works from the newly picked date.
        fragment.selectedDate = date;
        fragment.loadWeightRecords();
    }
}
