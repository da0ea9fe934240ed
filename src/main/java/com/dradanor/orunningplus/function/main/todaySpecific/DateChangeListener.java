/*
 * Reloads the today screen when the user picks a new date in DateSelectView. It first tells the
 * fragment of the date, then queries TempBean records for that day and either hands them to the
 * fragment or resets the temperature labels and chart. It then clears the heart-rate list,
 * refreshes the fragment and redraws the temperature line chart from the fragment's tempList. It
 * finishes by loading blood glucose for the same date.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.businesscard.AppUtils;
import rj.StringRes;

import java.util.ArrayList;
import java.util.Date;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final TodaySpecificFragment fragment;

    public DateChangeListener(TodaySpecificFragment todaySpecificFragment) {
        this.fragment = todaySpecificFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        int i = TodaySpecificFragment.DEFAULT_TYPE;
        TodaySpecificFragment todaySpecificFragment = this.fragment;
        todaySpecificFragment.onDateChanged(date);
        // The query comes from a DateQueryBuilder built for the chosen date, so only that day's
        // temperature rows come back.
        ArrayList list = RealmExtensionsKt.p(new TempBean(), "date", 1, new DateQueryBuilder(date));
        // This list is the fragment's own tempList, so clearing it drops the previous day's points
        // before new ones arrive or the chart is drawn.
        ArrayList arrayList = todaySpecificFragment.tempList;
        arrayList.clear();
        // With records, updateTempData works from the query result; with none, the labels go back
        // to "00:00" and "0" and the chart is cleared.
        if (!list.isEmpty()) {
            todaySpecificFragment.updateTempData(list);
        } else {
            ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).themeTextView30.setText("00:00");
            ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).themeTextView48.setText("0");
            // CURR_UNIT_TEMP equal to 1 picks the Fahrenheit unit label; 0, the default, or any
            // other value picks the standard temperature unit.
            if (SpUtils.c("CURR_UNIT_TEMP", 0) == 1) {
                ThemeTextView themeTextView = ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).themeTextView49;
                int i2 = StringRes.temp_fahrenheit_unit;
                AppUtils.setThemeText(OSportApplication.companion, i2, "getContext().resources.getString(id)", themeTextView);
            } else {
                ThemeTextView themeTextView2 = ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).themeTextView49;
                int i3 = StringRes.temp_unit;
                AppUtils.setThemeText(OSportApplication.companion, i3, "getContext().resources.getString(id)", themeTextView2);
            }
            ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).lineChart3.clear();
        }
        // Heart-rate points are cleared here so refreshData does not add the new day's data to the
        // old day's data.
        todaySpecificFragment.heartRateList.clear();
        todaySpecificFragment.refreshData();
        LineChart lineChart = ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).lineChart3;
        int i4 = ColorRes.calories_deep_red;
        OSportApplication.companion.getClass();
        // The chart is drawn from tempList, not from the query result, so it shows whatever the
        // fragment holds at this point.
        todaySpecificFragment.showLineChart("temp", lineChart, arrayList, ContextCompat.getColor(AppServices.getAppContext(), i4));
        // When tempList is still empty, the chart is cleared again so nothing from the earlier
        // draw stays on screen.
        if (arrayList.isEmpty()) {
            ((FragmentTodaySpecificBinding) todaySpecificFragment.getMBind()).lineChart3.clear();
        }
        todaySpecificFragment.loadBloodGlucose(date);
    }
}
