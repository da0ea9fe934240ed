/*
 * Reacts to a date picked in the date selector by saving it as the day fragment's dayTime, then
 * reloading the records for that stored date.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.day;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * 日期选择改变监听器
 */
public final class BpDayDateSelectListener implements DateSelectView.onDateChageListener {
    public final BpDetailDayFragment fragment;

    public BpDayDateSelectListener(BpDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) { //onDateChageListener.onChage()方法实现
        fragment.dayTime = date;
        fragment.loadRecords(fragment.dayTime);
    }
}
