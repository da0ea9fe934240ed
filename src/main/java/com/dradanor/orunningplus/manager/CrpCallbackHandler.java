/*
 * Receives callbacks from the CRP watch SDK connection and turns them into stored health data,
 * manager state and EventBus messages. Heart-rate samples are range-checked and written through
 * HealthDataStore, and the day's 5-minute slots are turned into timestamps on today's date. Sport
 * records from the watch are mapped to the app's sport type codes, combined with heart rates and a
 * computed pace, and saved with saveSportWithDetails. Alarm lists become maps with a
 * seven-character repeat string before they are saved. Storage size, watch-face support lists,
 * watch-face API version and the firmware upgrade flag are written onto the shared
 * CrpBleWatchManager, while battery, camera, dial and firmware changes are posted on the default
 * EventBus.
 */
package com.dradanor.orunningplus.manager;

import android.util.Log;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo;
import com.crrepa.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPJieliWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.bean.CRPTrainingRealtimeInfo;
import com.crrepa.ble.conn.callback.CRPAlarmCallback;
import com.crrepa.ble.conn.callback.CRPAvailableStorageCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPJieliWatchFaceCallback;
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.crrepa.ble.conn.listener.CRPCameraOperationListener;
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import common.EventPoster;
import app.config.ConfigHolder;
import app.config.SessionSettingsHolder;
import dates.DateParts;
import bluetooth.event.MessageEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * One instance implements nine SDK listener and callback interfaces and keeps no state of its own.
 * Every result goes into the manager it was built with, into HealthDataStore, or onto the event
 * bus.
 */
public final class CrpCallbackHandler implements CRPCameraOperationListener, CRPDeviceBatteryListener, CRPTrainingChangeListener, CRPJieliWatchFaceCallback, CRPAvailableStorageCallback, CRPHeartRateChangeListener, CRPDeviceSupportWatchFaceCallback, CRPAlarmCallback, CRPBleFirmwareUpgradeListener {

    /**
     * Shared with the rest of the app. Callbacks write availableSize, upgrading, dialList,
     * apiVersion and feature here, and they read bleConnection, which can be null, so each use of
     * it is guarded.
     */
    public final CrpBleWatchManager manager;

    public CrpCallbackHandler(CrpBleWatchManager manager) {
        this.manager = manager;
    }

    /**
     * Stores the day's heart-rate series, where list position n stands for minute n*5 of today.
     * Zero or negative entries are skipped but still advance the position, so later samples keep
     * their slot. Unlike onMeasureComplete, there is no upper bound on the value, and a null list
     * stores nothing.
     */
    @Override
    public void on24HourMeasureResult(CRPHeartRateInfo info) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        List<Integer> heartRateList = info.getHeartRateList();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        FitCloudHelper.logList("on24HourMeasureResult ", heartRateList);
        if (heartRateList != null) {
            // each entry covers a 5 minute slot of the day
            int position = 0;
            for (Integer it : heartRateList) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.intValue() > 0) {
                    // Example: the entry at position 30 gives index 150, and that minute offset is
                    // passed to k0 to build the time text.
                    int index = position * 5;
                    com.google.firebase.sessions.settings.d dateFormatter = DateUtils.dateFormatter;
                    String format = com.google.firebase.sessions.settings.d.k0(index);
                    // The time text is joined to today's date from new Date(), so every sample is
                    // dated today no matter when the watch measured it. The joined text is then
                    // read back with the yyyy-MM-dd HH:mm pattern.
                    Date parse = com.google.firebase.sessions.settings.d.q0(com.google.firebase.sessions.settings.d.f("yyyy-MM-dd", new Date()) + ' ' + format, "yyyy-MM-dd HH:mm");
                    // A null parse result drops only this one sample, and the loop goes on.
                    if (parse != null) {
                        String str = LogConfig.LINE_SEPARATOR;
                        String time = com.google.firebase.sessions.settings.d.f("yyyy-MM-dd HH:mm", parse);
                        com.google.firebase.sessions.v0_2.g("saveHistoryHeartRate " + it + ' ' + time + ' ');
                        HealthDataStore.saveHistoryHeartRate(it.intValue(), parse);
                    }
                }
                // Incremented for every entry, skipped ones included, so positions stay aligned
                // with 5-minute slots.
                position++;
            }
        }
    }

    /**
     * Logs each alarm, then turns every alarm into a map with repeat, enable, hour, minute and
     * type keys, and hands the whole list to HealthDataStore.saveAlarms in a single call. An empty
     * input still calls saveAlarms, with an empty list.
     */
    @Override
    public void onAlarmList(List<CRPAlarmInfo> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        Iterator<CRPAlarmInfo> it = list.iterator();
        while (it.hasNext()) {
            CRPAlarmInfo info = it.next();
            Log.d("输出requestAlarm", info.toString());
        }
        this.manager.getClass();
        ArrayList alarmList = new ArrayList();
        Iterator<CRPAlarmInfo> it2 = list.iterator();
        while (it2.hasNext()) {
            CRPAlarmInfo info = it2.next();
            int repeatMode = info.getRepeatMode();
            HashMap hashMap = new HashMap();
            int repeatMode2 = info.getRepeatMode();
            // Index 0 holds bit value 1, the lowest bit, and index 6 holds bit value 64.
            int[] repeat = new int[7];
            for (int i = 0; i < 7; i++) {
                repeat[i] = 0;
            }
            // split the weekday bit mask into one flag per day
            int count = 0;
            // Each pass removes the largest remaining bit. Example: repeatMode 65 first clears 64
            // and sets repeat[6], then clears 1 and sets repeat[0], leaving 0 and the string
            // 1000001.
            while (true) {
                if (repeatMode2 != 0) {
                    if (repeatMode2 >= 64) {
                        repeatMode2 -= 64;
                        repeat[6] = 1;
                    } else if (repeatMode2 >= 32) {
                        repeatMode2 -= 32;
                        repeat[5] = 1;
                    } else if (repeatMode2 >= 16) {
                        repeatMode2 -= 16;
                        repeat[4] = 1;
                    } else if (repeatMode2 >= 8) {
                        repeatMode2 -= 8;
                        repeat[3] = 1;
                    } else if (repeatMode2 >= 4) {
                        repeatMode2 -= 4;
                        repeat[2] = 1;
                    } else if (repeatMode2 >= 2) {
                        repeatMode2 -= 2;
                        repeat[1] = 1;
                    } else if (repeatMode2 >= 1) {
                        repeatMode2--;
                        repeat[0] = 1;
                    }
                    // count limits the loop to eight passes, so out-of-range values cannot loop
                    // forever. For 1000, the loop removes 64 eight times, logs the remaining 488
                    // and keeps the flags set so far. A negative value matches no branch and
                    // simply uses up the eight passes.
                    count++;
                    if (count > 7) {
                        String str = LogConfig.LINE_SEPARATOR;
                        androidx.recyclerview.widget.a_2.p("reRepeatMode: 解析错误    code  ", repeatMode2);
                        break;
                    }
                } else {
                    break;
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            // Writes the flags from index 0 to 6, so the first character of the string is the
            // lowest bit.
            for (int i = 0; i < 7; i++) {
                stringBuilder.append(repeat[i]);
            }
            String stringBuilder2 = stringBuilder.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringBuilder2, "stringBuilder.toString()");
            hashMap.put("repeat", stringBuilder2);
            hashMap.put("enable", info.isEnable());
            hashMap.put("hour", info.getHour());
            hashMap.put("minute", info.getMinute());
            // Every alarm built here gets type 0.
            hashMap.put("type", 0);
            alarmList.add(hashMap);
        }
        HealthDataStore.saveAlarms(alarmList);
    }

    /**
     * Stores the reported size on the manager unchanged, zero included. The one exception is
     * exactly 1280, which is scaled by 1024 to 1310720.
     */
    @Override
    public void onAvailableSize(int size) {
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.i("getDialList: CRPAvailableStorageCallback " + size);
        CrpBleWatchManager crpBleWatchManager = this.manager;
        crpBleWatchManager.availableSize = size;
        if (size == 1280) {
            crpBleWatchManager.availableSize = size * 1024;
        }
    }

    /**
     * For values below 101, the battery level is written to the connected device record, that
     * record is passed to RealmExtensionsKt.a, and an UPDATE_TYPE_BATTERY message is posted.
     * Negative values also pass this check, while 101 or more skips it.
     */
    @Override
    public void onDeviceBattery(int power) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.p("CRP onDeviceBattery== ", power);
        if (power < 101) {
            kotlin.Lazy value = AppDataHolder.lazyInstance;
            DeviceInfo connectedDevice = com.google.firebase.sessions.v0_2.p().a();
            connectedDevice.setBattery(power);
            RealmExtensionsKt.a(connectedDevice);
            EventPoster.postMessage("UPDATE_TYPE_BATTERY", EventBus.getDefault());
        }
        // Runs after every callback, whether the level was stored or not, and is skipped while
        // bleConnection is null.
        CRPBleConnection crpBleConnection = this.manager.bleConnection;
        if (crpBleConnection != null) {
            crpBleConnection.subscribeDeviceBattery();
        }
    }

    /**
     * Ends a firmware upgrade as a failure. It clears the manager's upgrading flag and posts
     * FIRMWARE_UPDATE_END with false. onUpgradeCompleted posts the same message with true, so
     * listeners tell the outcome apart by the boolean.
     */
    @Override
    public void onError(int errorCode, String message) {
        String str2 = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("updateFirmware: 魔样升级出错 " + errorCode + ' ' + message + ' ');
        this.manager.upgrading = false;
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
    }

    /**
     * Posts END_CAMERA on the default EventBus, with SessionSettingsHolder.settings as the
     * message's first argument. Nothing on the manager changes.
     */
    @Override
    public void onExitCamera() {
        EventBus.getDefault().post(new MessageEvent(SessionSettingsHolder.settings, "END_CAMERA"));
    }

    /**
     * Only writes a log line. Download progress is not posted, unlike upgrade progress.
     */
    @Override
    public void onFirmwareDownloadComplete() {
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("updateFirmware: onFirmwareDownloadComplete");
    }

    @Override
    public void onFirmwareDownloadStarting() {
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("updateFirmware: onFirmwareDownloadStarting");
    }

    /**
     * Ignores its list, so nothing is stored from this callback.
     */
    @Override
    public void onHistoryHeartRate(List list) {
    }

    /**
     * Requests each listed training record by its id through the connection and stores nothing
     * itself. The connection is read again for each record, and a null list or null connection
     * sends no queries.
     */
    @Override
    public void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> list) {
        String str = LogConfig.LINE_SEPARATOR;
        FitCloudHelper.logList("输出CRPHistoryTrainingInfo￥", list);
        if (list != null) {
            for (CRPHistoryTrainingInfo info : list) {
                CRPBleConnection crpBleConnection = this.manager.bleConnection;
                if (crpBleConnection != null) {
                    crpBleConnection.queryTraining(info.getId());
                }
            }
        }
    }

    /**
     * Only logs the list.
     */
    @Override
    public void onJieliDownloadWatchFaceList(List list) {
        String str = "输出onSupportWatchFace: " + list;
        Log.d("", str);
    }

    /**
     * Replaces the manager's dialList with the supported type list. A null info or null type list
     * fails checkNotNull and throws. Only the first entry is checked: if it is above 0, a sticky
     * DIAL_CRP_SUPPORT message is posted and queryDialList(1) is called. EventBus keeps a sticky
     * event for subscribers that register later. An empty list makes get(0) throw.
     */
    @Override
    public void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo info) {
        String str = "输出CRPJieliSupportWatchFaceInfo: " + info;
        Log.d("", str);
        List<Integer> supportWatchFaceList = null;
        if (info != null) {
            supportWatchFaceList = info.getSupportTypeList();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(supportWatchFaceList);
        CrpBleWatchManager crpBleWatchManager = this.manager;
        crpBleWatchManager.getClass();
        crpBleWatchManager.dialList = supportWatchFaceList;
        if (((Number) crpBleWatchManager.dialList.get(0)).intValue() > 0) {
            EventBus.getDefault().postSticky(new MessageEvent("DIAL_CRP_SUPPORT"));
            crpBleWatchManager.queryDialList(1);
        }
    }

    /**
     * Uses the same 5-minute slot storage as on24HourMeasureResult, with three differences. Only
     * values from 1 to 254 are kept, the date text must be non-empty, and the training history is
     * requested afterwards. type is checked for null but not otherwise used.
     */
    @Override
    public void onMeasureComplete(CRPHistoryDynamicRateType type, CRPHeartRateInfo info) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        if (info.getHeartRateList() != null) {
            List<Integer> heartRateList = info.getHeartRateList();
            if (heartRateList != null) {
                // each entry covers a 5 minute slot of the day
                int position = 0;
                for (Integer it : heartRateList) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                    // Rejects values below 1 and values of 255 or more, so 0 and 255 are skipped
                    // and 254 is stored.
                    if (!(1 > it.intValue() || it.intValue() >= 255)) {
                        int index = position * 5;
                        com.google.firebase.sessions.settings.d dateFormatter = DateUtils.dateFormatter;
                        String format = com.google.firebase.sessions.settings.d.k0(index);
                        Date date = new Date();
                        String dateText = com.google.firebase.sessions.settings.d.f("yyyy-MM-dd", date);
                        if (dateText.length() > 0) {
                            Date parse = com.google.firebase.sessions.settings.d.q0(dateText + ' ' + format, "yyyy-MM-dd HH:mm");
                            if (parse != null) {
                                String str = LogConfig.LINE_SEPARATOR;
                                String time = com.google.firebase.sessions.settings.d.f("yyyy-MM-dd HH:mm", parse);
                                com.google.firebase.sessions.v0_2.g("saveHistoryHeartRate " + it + ' ' + time + ' ');
                                HealthDataStore.saveHistoryHeartRate(it.intValue(), parse);
                            }
                        }
                    }
                    position++;
                }
            }
            // Runs once after the whole list, and only when the info carried a list.
            // onHistoryTrainingChange is the method here that turns a history list into per-id
            // queries.
            CRPBleConnection crpBleConnection = this.manager.bleConnection;
            if (crpBleConnection != null) {
                crpBleConnection.queryHistoryTraining();
            }
        }
    }

    /**
     * Each live reading from 1 to 254 is saved with HealthDataStore.saveHeartRate; other readings
     * are only logged.
     */
    @Override
    public void onMeasuring(int rate) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.p("onMeasuring  ", rate);
        if (!(1 > rate || rate >= 255)) {
            HealthDataStore.saveHeartRate(rate);
        }
    }

    /**
     * Turns each movement record into a saved sport entry. Heart rates are not taken from the
     * record itself. They come from stored HeartRateBean records, selected with a
     * MovementHeartRateQuery built from the text returned by f() and the record's start and end
     * times. A record with validTime 0 returns from the method, so later records in the same list
     * are not saved.
     */
    @Override
    public void onMovementMeasureResult(List<CRPMovementHeartRateInfo> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.Lazy value = AppDataHolder.lazyInstance;
        String dialogText = androidx.recyclerview.widget.a_2.f();
        for (CRPMovementHeartRateInfo info : list) {
            com.google.firebase.sessions.y0_2 kind = ConfigHolder.settings;
            String str = LogConfig.LINE_SEPARATOR;
            com.google.firebase.sessions.v0_2.g("保存運動類型  " + info.getType());
            // map the watch's sport type to the app's sport type
            byte typeByte = (byte) info.getType();
            int type;
            switch (typeByte) {
                case 0:
                    type = 1;
                    break;
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 6;
                    break;
                case 3:
                    type = 12;
                    break;
                case 4:
                    type = 8;
                    break;
                case 5:
                    type = 10;
                    break;
                case 6:
                    type = 11;
                    break;
                case 7:
                    type = 7;
                    break;
                case 8:
                    type = 4;
                    break;
                case 12:
                    type = 15;
                    break;
                case 15:
                    type = 9;
                    break;
                default:
                    type = 1;
                    break;
            }
            long startTime = info.getStartTime();
            long endTime = info.getEndTime();
            int validTime = info.getValidTime();
            int distance = info.getDistance();
            com.google.firebase.sessions.v0_2.g(EventPoster.newBuilder("同步CRP运动 ", startTime, "  ")
                    .append(endTime).append("  ").append(validTime).append("  ").append(distance).append(" ").append(type)
                    .toString());
            // A zero validTime counts as no sport. The return leaves the whole method, not just
            // this record.
            if (info.getValidTime() == 0) {
                com.google.firebase.sessions.v0_2.i("CRP无效运动数据");
                return;
            }
            Date startDate = new Date(info.getStartTime());
            Date endDate = new Date(info.getEndTime());
            DateParts.yearOf(startDate);
            DateParts.monthOf(startDate);
            DateParts.dayOf(startDate);
            Iterable heartRateBeans = RealmExtensionsKt.j(new HeartRateBean(),
                    new MovementHeartRateQuery(dialogText, startDate, endDate));
            ArrayList heartRates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(heartRateBeans, 10));
            for (HeartRateBean bean : (Iterable<HeartRateBean>) heartRateBeans) {
                heartRates.add(Integer.valueOf(bean.getHeartrate()));
            }
            // The three positive-only lists give the first, last and mean heart rate, with zeros
            // dropped. Example: [0, 90, 110, 0, 100] gives start 90, end 100 and average 100. When
            // no value is positive, start and end are -1.
            ArrayList heartRate = new ArrayList();
            for (Object obj : heartRates) {
                if (((Number) obj).intValue() > 0) {
                    heartRate.add(obj);
                }
            }
            Number first = (Integer) kotlin.collections.CollectionsKt.firstOrNull(heartRate);
            int heartRateStart = first != null ? first.intValue() : -1;
            ArrayList positiveRates = new ArrayList();
            for (Object obj : heartRates) {
                if (((Number) obj).intValue() > 0) {
                    positiveRates.add(obj);
                }
            }
            Number last = (Integer) kotlin.collections.CollectionsKt.lastOrNull(positiveRates);
            int heartRateEnd = last != null ? last.intValue() : -1;
            ArrayList result = new ArrayList();
            for (Object obj : heartRates) {
                if (((Number) obj).intValue() > 0) {
                    result.add(obj);
                }
            }
            // The cast truncates toward zero, so readings of 90 and 95 average to 92.
            int averageHeartRate = (int) kotlin.collections.CollectionsKt.averageOfInt(result);
            // average pace in seconds per kilometre
            int pace;
            // Pace is 3600 divided by speed in km/h, treating distance as metres and validTime as
            // seconds. Example: 5000 m in 1500 s is 3.333 m/s, or 12 km/h, giving 300 s per km. No
            // distance with positive time gives 0.
            if (info.getDistance() <= 0 && info.getValidTime() > 0) {
                pace = 0;
            } else {
                pace = (int) (3600 / ((double) info.getDistance() / info.getValidTime() * 3.6));
            }
            // Resets very slow results to 0. Example: 100 m in 3600 s gives 36000, which becomes
            // 0.
            if (pace > 10000) {
                pace = 0;
            }
            String str2 = LogConfig.LINE_SEPARATOR;
            int distance2 = info.getDistance();
            int validTime2 = info.getValidTime();
            com.google.firebase.sessions.v0_2.g(androidx.constraintlayout.core.parser.a_2.o("保存平均配速 ",
                    pace, "  ", distance2, "  ").append(validTime2).toString());
            // Distance is passed in kilometres, so 5000 becomes 5.0. Pace goes through parseInt of
            // its own text, which returns the same int.
            HealthDataStore.saveSportWithDetails(startDate, type, info.getValidTime(), info.getSteps(), (float) info.getDistance() / 1000, info.getCalories(),
                    heartRateStart, heartRateEnd, averageHeartRate, null, null, null, null, null, Integer.parseInt(String.valueOf(pace)), "", null, null,
                    null, null, null);
        }
    }

    /**
     * Only logs each alarm; unlike onAlarmList, nothing is saved.
     */
    @Override
    public void onNewAlarmList(List<CRPAlarmInfo> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        Iterator<CRPAlarmInfo> it = list.iterator();
        while (it.hasNext()) {
            CRPAlarmInfo info = it.next();
            Log.d("输出requestAlarmnew", info.toString());
        }
    }

    /**
     * Applies the same 1 to 254 filter and save as onMeasuring, here for a single finished
     * measurement.
     */
    @Override
    public void onOnceMeasureComplete(int rate) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.p("onOnceMeasureComplete  ", rate);
        if (!(1 > rate || rate >= 255)) {
            HealthDataStore.saveHeartRate(rate);
        }
    }

    /**
     * Ignores live training updates.
     */
    @Override
    public void onRealtimeTrainingChange(CRPTrainingRealtimeInfo info) {
    }

    /**
     * Only logs. Unlike the other support callbacks, it leaves dialList as it is, and a null info
     * throws from checkNotNullParameter.
     */
    @Override
    public void onSifliSupportWatchFace(CRPSifliSupportWatchFaceInfo info) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        String str = "CRPSifliSupportWatchFaceInfo: " + info;
        Log.d("", str);
    }

    /**
     * Only logs whether the subscription took effect.
     */
    @Override
    public void onSubscribe(boolean subscribed) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.recyclerview.widget.a_2.t("CRP onSubscribe ", subscribed);
    }

    /**
     * Like onJieliSupportWatchFace, it replaces dialList and checks the first entry. Here, though,
     * the DIAL_CRP_SUPPORT message is plain rather than sticky, and queryDialList is not called.
     * An empty list makes get(0) throw.
     */
    @Override
    public void onSupportWatchFace(CRPSupportWatchFaceInfo info) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        String str = "输出CRPSupportWatchFaceInfo=: " + info;
        Log.d("", str);
        List<Integer> supportWatchFaceList = info.getSupportWatchFaceList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportWatchFaceList, "info.supportWatchFaceList");
        CrpBleWatchManager crpBleWatchManager = this.manager;
        crpBleWatchManager.getClass();
        crpBleWatchManager.dialList = supportWatchFaceList;
        if (((Number) crpBleWatchManager.dialList.get(0)).intValue() > 0) {
            EventPoster.postMessage("DIAL_CRP_SUPPORT", EventBus.getDefault());
        }
    }

    /**
     * Hands the manager to a0 and does nothing else.
     */
    @Override
    public void onTakePhoto() {
        CrpBleWatchManager crpBleWatchManager = this.manager;
        crpBleWatchManager.getClass();
        com.google.android.gms.internal.measurement.q0_2.a0(crpBleWatchManager);
    }

    /**
     * Saves one training record as a sport entry. Unlike onMovementMeasureResult, it takes heart
     * rates from the record's own hrList, and unknown type codes keep a value instead of falling
     * back to 1.
     */
    @Override
    public void onTrainingChange(CRPTrainingInfo info) {
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("输出CRPHistoryTrainingInfo￥=" + info);
        // True only when info is null, because a present info always yields a boxed start time.
        if ((info != null ? Long.valueOf(info.getStartTime()) : null) == null) {
            com.google.firebase.sessions.v0_2.i("CRP无效运动数据");
            return;
        }
        info.getEndTime();
        info.getDistance();
        info.getValidTime();
        info.getCalories();
        kotlin.Lazy value = AppDataHolder.lazyInstance;
        String json = androidx.recyclerview.widget.a_2.f();
        com.google.firebase.sessions.y0_2 kind = ConfigHolder.settings;
        com.google.firebase.sessions.v0_2.g("保存運動類型  " + info.getType());
        // map the watch's sport type to the app's sport type
        byte typeByte = (byte) info.getType();
        int type;
        switch (typeByte) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 6;
                break;
            case 3:
                type = 12;
                break;
            case 4:
                type = 8;
                break;
            case 5:
                type = 10;
                break;
            case 6:
                type = 11;
                break;
            case 7:
                type = 7;
                break;
            case 8:
                type = 4;
                break;
            case 12:
                type = 15;
                break;
            case 15:
                type = 9;
                break;
            default:
                type = typeByte == 13 ? 22 : typeByte == 21 ? 31 : typeByte == 19 ? 17 : info.getType();
                break;
        }
        long startTime = info.getStartTime();
        long endTime = info.getEndTime();
        int validTime = info.getValidTime();
        int distance = info.getDistance();
        com.google.firebase.sessions.v0_2.g(EventPoster.newBuilder("同步CRP运动 ", startTime, "  ")
                .append(endTime).append("  ").append(validTime).append("  ").append(distance).append(" ")
                .append(type).toString());
        // A zero validTime stops here after logging, and nothing is saved.
        if (info.getValidTime() == 0) {
            com.google.firebase.sessions.v0_2.i("CRP无效运动数据");
            return;
        }
        Date startDate = new Date(info.getStartTime());
        Date endDate = new Date(info.getEndTime());
        DateParts.yearOf(startDate);
        DateParts.monthOf(startDate);
        DateParts.dayOf(startDate);
        RealmExtensionsKt.j(new HeartRateBean(),
                new MovementHeartRateQuery(json, startDate, endDate));
        // A null hrList fails checkNotNullExpressionValue and throws.
        List<Integer> hrList = info.getHrList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hrList, "hrs");
        Iterable<Integer> heartRates = hrList;
        ArrayList heartRate = new ArrayList();
        for (Integer it : heartRates) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
            if (it.intValue() > 0) {
                heartRate.add(it);
            }
        }
        // Start, end and average come from the positive entries only, as in
        // onMovementMeasureResult. Example: hrList [0, 120, 140] gives start 120, end 140 and
        // average 130, and an all-zero list gives -1 for start and end.
        Number first = (Integer) kotlin.collections.CollectionsKt.firstOrNull(heartRate);
        int heartRateStart = first != null ? first.intValue() : -1;
        Iterator<Integer> iterator2 = heartRates.iterator();
        ArrayList positiveRates = new ArrayList();
        while (iterator2.hasNext()) {
            Integer rate = iterator2.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rate, "it");
            if (rate.intValue() > 0) {
                positiveRates.add(rate);
            }
        }
        Number last = (Integer) kotlin.collections.CollectionsKt.lastOrNull(positiveRates);
        int heartRateEnd = last != null ? last.intValue() : -1;
        Iterator<Integer> iterator3 = heartRates.iterator();
        ArrayList result = new ArrayList();
        while (iterator3.hasNext()) {
            Integer rate = iterator3.next();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rate, "it");
            if (rate.intValue() > 0) {
                result.add(rate);
            }
        }
        int averageHeartRate = (int) kotlin.collections.CollectionsKt.averageOfInt(result);
        // average pace in seconds per kilometre
        int pace;
        // Uses the same pace rule as onMovementMeasureResult. Example: 3000 m in 1200 s is 2.5
        // m/s, or 9 km/h, giving 400 s per km. Results above 10000 become 0.
        if (info.getDistance() <= 0 && info.getValidTime() > 0) {
            pace = 0;
        } else {
            pace = (int) (3600 / ((double) info.getDistance() / info.getValidTime() * 3.6));
        }
        if (pace > 10000) {
            pace = 0;
        }
        String str2 = LogConfig.LINE_SEPARATOR;
        int distance2 = info.getDistance();
        int validTime2 = info.getValidTime();
        com.google.firebase.sessions.v0_2.g(androidx.constraintlayout.core.parser.a_2.o("保存平均配速 ",
                pace, "  ", distance2, "  ").append(validTime2).append(" ").append(averageHeartRate).toString());
        // Distance goes in as kilometres and pace as whole seconds per kilometre. The remaining
        // detail arguments are null or empty.
        HealthDataStore.saveSportWithDetails(startDate, type, info.getValidTime(), info.getSteps(), (float) info.getDistance() / 1000, info.getCalories(),
                heartRateStart, heartRateEnd, averageHeartRate, null, null, null, null, null, Integer.parseInt(String.valueOf(pace)), "", null, null,
                null, null, null);
    }

    @Override
    public void onUpgradeAborted() {
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("updateFirmware: onUpgradeAborted");
    }

    /**
     * Posts FIRMWARE_UPDATE_END with true before clearing upgrading, the reverse of the order in
     * onError.
     */
    @Override
    public void onUpgradeCompleted() {
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("updateFirmware: onUpgradeCompleted");
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
        this.manager.upgrading = false;
    }

    /**
     * Posts only the percent as FIRMWARE_UPDATE_PROGRESS; speed appears only in the log.
     */
    @Override
    public void onUpgradeProgressChanged(int percent, float speed) {
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("updateFirmware: onUpgradeProgressChanged " + percent + ' ' + speed + ':');
        EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
    }

    @Override
    public void onUpgradeProgressStarting(boolean started) {
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("updateFirmware: onUpgradeProgressStarting");
    }

    /**
     * Stores the watch-face API version and feature on the manager. A null info or null API
     * version fails checkNotNull and throws before either field changes.
     */
    @Override
    public void onWatchFaceInfo(CRPJieliWatchFaceInfo info) {
        Byte apiVersion;
        String str = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.i("getDialList: CRPJieliWatchFaceInfo " + info);
        if (info != null) {
            apiVersion = info.getApiVersion();
        } else {
            apiVersion = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(apiVersion);
        byte byteValue = apiVersion.byteValue();
        CrpBleWatchManager crpBleWatchManager = this.manager;
        crpBleWatchManager.apiVersion = byteValue;
        crpBleWatchManager.feature = info.getFeature();
    }
}
