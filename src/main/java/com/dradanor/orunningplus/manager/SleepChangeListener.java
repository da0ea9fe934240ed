/*
 * Turns sleep data pushed by a CRP watch into stored sleep segments and daily totals through
 * HealthDataStore. onSleepChange files data under today's date. onHistorySleepChange files one
 * earlier day, then queries the next older day, so a YESTERDAY result chains to
 * THE_DAY_BEFORE_YESTERDAY and then THREE_DAYS_AGO. Each segment's clock time is joined with the
 * chosen day's yyyy-MM-dd date to build a timestamp before it is saved.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.DateFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 睡眠数据变化监听
 */
public final class SleepChangeListener implements CRPSleepChangeListener {

    /**
     * Provides the BLE connection used to request the next history day.
     */
    public final CrpBleWatchManager manager;

    public SleepChangeListener(CrpBleWatchManager btManager2) {
        manager = btManager2;
    }
    @Override
    public void onSleepChange(CRPSleepInfo info) {
        // Start of today; its yyyy-MM-dd part is joined with each segment's clock time.
        Date dayStart = DateFormatter.getTodayStart(new Date());
        List<CRPSleepInfo.DetailBean> details = info.getDetails();
        if (details != null) {
            for (CRPSleepInfo.DetailBean detailBean : details) {
                // Detail types 0, 1 and 2 keep the same number as their status; any other type is
                // stored as 1.
                int status = 1;
                switch (detailBean.getType()) {
                    case 0:
                        status = 0;
                        break;
                    case 1:
                        status = 1;
                        break;
                    case 2:
                        status = 2;
                        break;
                }
                String dateString = DateFormatter.format("yyyy-MM-dd", dayStart);
                // The last segment is dated from its end time minus its total minutes; for
                // example, an end of 07:10 with 40 minutes gives a start of 06:30. Every other
                // segment uses its start time directly.
                if (info.getDetails().indexOf(detailBean) == info.getDetails().size() - 1) {
                    Date end = DateFormatter.parseDateTime(dateString + " " + DateFormatter.formatTime(detailBean.getEndTime()), "yyyy-MM-dd HH:mm");
                    // A null parse result skips the segment without saving it.
                    if (end != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(end);
                        // Subtracting minutes through Calendar crosses midnight correctly; for
                        // example, 00:20 minus 40 minutes gives 23:40 on the previous date.
                        cal.add(Calendar.MINUTE, -detailBean.getTotalTime());
                        Date start = cal.getTime();
                        HealthDataStore.saveSubSleep(start, status, detailBean.getTotalTime());
                    }
                } else {
                    Date parse = DateFormatter.parseDateTime(dateString + " " + DateFormatter.formatTime(detailBean.getStartTime()), "yyyy-MM-dd HH:mm");
                    if (parse != null) {
                        HealthDataStore.saveSubSleep(parse, status, detailBean.getTotalTime());
                    }
                }
            }
        }

        // Light and REM minutes are summed into one value, while restful and sober minutes are
        // passed separately together with the day.
        HealthDataStore.saveSleepAndSyncHealth(info.getLightTime() + info.getRemTime(), info.getRestfulTime(), dayStart, info.getSoberTime());
        AppLogger.wtf("mSleepChangeListener: totalTime " + info.getTotalTime());
        AppLogger.wtf("mSleepChangeListener: lightTime " + info.getLightTime());
        AppLogger.wtf("mSleepChangeListener: restfulTime " + info.getRestfulTime());
        AppLogger.wtf("mSleepChangeListener: awakeTime " + info.getSoberTime() + " +" + info.getRemTime());
    }

    @Override
    public void onHistorySleepChange(CRPHistoryDay day, CRPSleepInfo info) {
        AppLogger.wtf("onPastSleepChange  " + day + "  " + info);
        // Each branch below replaces sleepDay, so this initial value is never the one used.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -2);
        Date sleepDay = calendar.getTime();

        if (day == CRPHistoryDay.YESTERDAY) {
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTime(new Date());
            dayCalendar.add(Calendar.DATE, -2);
            sleepDay = dayCalendar.getTime();
        } else if (day == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY){
            sleepDay = DateFormatter.getStartOfDay(new Date());
        } else {
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTime(new Date());
            dayCalendar.add(Calendar.DATE, -4);
            sleepDay = dayCalendar.getTime();
        }

        // Segments are built only when info is non-null.
        if (info != null) {
            List<CRPSleepInfo.DetailBean> details = info.getDetails();
            if (details != null) {
                for (CRPSleepInfo.DetailBean detailBean : details) {
                    int status = 1;
                    switch (detailBean.getType()) {
                        case 0:
                            status = 0;
                            break;
                        case 1:
                            status = 1;
                            break;
                        case 2:
                            status = 2;
                            break;
                    }
                    // Same segment logic as onSleepChange, but every timestamp is dated with
                    // sleepDay.
                    String dateString = DateFormatter.format("yyyy-MM-dd", sleepDay);
                    if (info.getDetails().indexOf(detailBean) == info.getDetails().size() - 1) {
                        Date end = DateFormatter.parseDateTime(dateString + " " + DateFormatter.formatTime(detailBean.getEndTime()), "yyyy-MM-dd HH:mm");
                        if (end != null) {
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(end);
                            cal.add(Calendar.MINUTE, -detailBean.getTotalTime());
                            Date start = cal.getTime();
                            HealthDataStore.saveSubSleep(start, status, detailBean.getTotalTime());
                        }
                    } else {
                        Date parse = DateFormatter.parseDateTime(dateString + " " + DateFormatter.formatTime(detailBean.getStartTime()), "yyyy-MM-dd HH:mm");
                        if (parse != null) {
                            HealthDataStore.saveSubSleep(parse, status, detailBean.getTotalTime());
                        }
                    }
                }
            }
        }

        HealthDataStore.saveSleepAndSyncHealth(info.getLightTime() + info.getRemTime(), info.getRestfulTime(), sleepDay, info.getSoberTime());
        AppLogger.wtf("mSleepChangeListener: totalTime " + info.getTotalTime());
        AppLogger.wtf("mSleepChangeListener: lightTime " + info.getLightTime());
        AppLogger.wtf("mSleepChangeListener: restfulTime " + info.getRestfulTime());
        AppLogger.wtf("mSleepChangeListener: awakeTime " + info.getSoberTime() + " +" + info.getRemTime());

        // Chains the next query: YESTERDAY leads to THE_DAY_BEFORE_YESTERDAY, which leads to
        // THREE_DAYS_AGO, and any other day ends the chain. No query is made while bleConnection
        // is null.
        if (day == CRPHistoryDay.YESTERDAY){
            CRPBleConnection bleConnection = manager.bleConnection;
            if (bleConnection != null) {
                bleConnection.queryHistorySleep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY);
            }
        } else if (day == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY){
            CRPBleConnection bleConnection = manager.bleConnection;
            if (bleConnection != null) {
                bleConnection.queryHistorySleep(CRPHistoryDay.THREE_DAYS_AGO);
            }
        }
    }
}
