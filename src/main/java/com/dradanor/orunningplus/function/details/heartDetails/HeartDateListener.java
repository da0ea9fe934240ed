/*
 * Handles date changes for the heart-rate detail fragment: it logs the new date, stores it as
 * selectedDate, then loads heart data for that date.
 */
package com.dradanor.orunningplus.function.details.heartDetails;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import app.sleep.Util;

import java.util.Date;

/**
 * 监听日期
 */
public final class HeartDateListener implements DateSelectView.onDateChageListener {
    public final HeartDetailFragment fragment;

    public HeartDateListener(HeartDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        Util.logDate("时间改变  ", date);
        fragment.selectedDate = date;
        fragment.loadHeartData(date);
    }
}
