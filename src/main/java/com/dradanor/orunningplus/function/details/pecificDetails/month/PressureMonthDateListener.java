/*
 * On a date change, stores the date in the month fragment, rebuilds the fragment's placeholderList
 * of bar entries from step records, runs a second step query, and finally calls loadMonthData.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.month;

import com.github.mikephil.charting.data.BarEntry;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.manager.DateHistoryQuery;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import dates.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;

public final class PressureMonthDateListener implements DateSelectView.onDateChageListener {
    public final PressureDetailMonthFragment fragment;

    public PressureMonthDateListener(PressureDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        fragment.selectedDate = date;
        //重新加载图标数据
        fragment.placeholderList.clear();
        String currentDate = androidx.recyclerview.widget.a_2.f();
        // Each StepBean becomes one BarEntry, with x taken from DateUtils.extractGMTDateString of
        // its date and y set to its distance.
        for (StepBean bean : (ArrayList<StepBean>) RealmExtensionsKt.p(new StepBean(), "date", 2,
                new DateHistoryQuery(currentDate, true, date))) {
            fragment.placeholderList.add(
                    new BarEntry(DateUtils.extractGMTDateString(bean.getDate()), bean.getDistance()));
        }

        String laterDate = androidx.recyclerview.widget.a_2.f();
        ArrayList dataList = RealmExtensionsKt.p(new StepBean(), "date", 2,
                new DateHistoryQuery(laterDate, false, date));
        if (!dataList.isEmpty()) {
            ((StepBean) CollectionsKt.first(dataList)).getDistance();
        }

        // Runs only after placeholderList has been rebuilt for the new date.
        fragment.loadMonthData();
    }
}
