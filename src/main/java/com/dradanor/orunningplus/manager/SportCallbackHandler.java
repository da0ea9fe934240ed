/*
 * Receives sport events from the watch library. onDevSportInfo totals steps, distance and calories
 * over the record points and saves one workout through HealthDataStore.saveSportWithDetails. The
 * other two callbacks only log.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.utils.LogConfig;
import com.zhapp.ble.bean.DevSportInfoBean;
import com.zhapp.ble.bean.SportRequestBean;
import com.zhapp.ble.bean.SportStatusBean;
import com.zhapp.ble.callback.SportCallBack;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SportCallbackHandler implements SportCallBack {
    @Override // com.zhapp.ble.callback.SportCallBack
    public final void onDevSportInfo(DevSportInfoBean devSportInfoBean) {
        String str = LogConfig.LINE_SEPARATOR;
        AppLogger.log("ZHManager 运动信息：" + devSportInfoBean);
        // A null bean is logged and nothing is saved.
        if (devSportInfoBean != null) {
            // The record time is used as milliseconds since the epoch.
            Date date = new Date(devSportInfoBean.getRecordPointIdTime());
            long reportDuration = devSportInfoBean.getReportDuration();
            List<DevSportInfoBean.RecordPointSportData> recordPointSportData = devSportInfoBean.getRecordPointSportData();
            // Throws NullPointerException if the bean has no record-point list, before anything is
            // saved.
            Intrinsics.checkNotNullExpressionValue(recordPointSportData, "it.recordPointSportData");
            int totalSteps = 0;
            for (DevSportInfoBean.RecordPointSportData point : recordPointSportData) {
                totalSteps += point.step;
            }
            List<DevSportInfoBean.RecordPointSportData> distanceData = devSportInfoBean.getRecordPointSportData();
            Intrinsics.checkNotNullExpressionValue(distanceData, "it.recordPointSportData");
            double totalDistance = 0.0d;
            for (DevSportInfoBean.RecordPointSportData point : distanceData) {
                totalDistance += point.distance;
            }
            // The cast applies to totalDistance before the division. Example: points of 1200 and
            // 1300 give 2500, saved as 2.5f.
            float distanceKm = (float) totalDistance / 1000;
            List<DevSportInfoBean.RecordPointSportData> calorieData = devSportInfoBean.getRecordPointSportData();
            Intrinsics.checkNotNullExpressionValue(calorieData, "it.recordPointSportData");
            int totalCalories = 0;
            for (DevSportInfoBean.RecordPointSportData point : calorieData) {
                totalCalories += point.cal;
            }
            // The three arguments after the average heart rate are fixed at 0, and the six
            // trailing detail arguments are null; the pace values are cast to int.
            HealthDataStore.saveSportWithDetails(date, devSportInfoBean.getRecordPointSportType(), reportDuration, totalSteps, distanceKm, totalCalories, devSportInfoBean.getReportMaxHeart(), devSportInfoBean.getReportMinHeart(), devSportInfoBean.getReportAvgHeart(), 0, 0, 0, (int) devSportInfoBean.getReportFastPace(), (int) devSportInfoBean.getReportSlowestPace(), (int) devSportInfoBean.getReportAvgPace(), null, null, null, null, null, null);
        }
    }

    /**
     * Only logs the request; no state changes.
     */
    @Override
    public final void onSportRequest(SportRequestBean sportRequestBean) {
        String str = LogConfig.LINE_SEPARATOR;
        AppLogger.log("ZHManager 运动变化：" + sportRequestBean);
    }

    @Override
    public final void onSportStatus(SportStatusBean sportStatusBean) {
        // Only logs the status; nothing is stored.
        String str = LogConfig.LINE_SEPARATOR;
        AppLogger.log("ZHManager 运动状态：" + sportStatusBean);
    }
}
