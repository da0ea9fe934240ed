/*
 * Receives health records from the Veepoo origin-data listener and stores them. Five-minute
 * records carrying a positive blood glucose value are saved as a BloodGlucoseBean only when a
 * lookup built from mac, the time down to the minute and the value returns nothing, and each saved
 * record posts an update event. Half-hour heart rate and blood pressure lists go to
 * HealthDataStore, and SpO2 lists are handed to the thread pool. Completion posts sync-end events
 * and stamps the read time on the VeepooManager. Checked parse errors are rethrown unchecked,
 * which ends the current batch.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.bean.BloodGlucoseBean;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.ThreadPoolManager;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.model.datas.HalfHourBpData;
import com.veepoo.protocol.model.datas.HalfHourRateData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class VeepooOriginDataListener implements IOriginData3Listener {
    public final VeepooManager veepooManager;

    public VeepooOriginDataListener(VeepooManager veepooManager) {
        this.veepooManager = veepooManager;
    }

    @Override // com.veepoo.protocol.listener.data.IOriginData3Listener
    public final void onOriginFiveMinuteListDataChange(List originDataList) {
        try {
            for (OriginData3 originData3 : (List<OriginData3>) originDataList) {
                // The time comes from the string form of getmTime(). The pattern expects the
                // literal TimeData followed by a bracketed yyyy-MM-dd HH:mm:ss stamp, and any
                // other text makes parse throw.
                String timeData = "" + originData3.getmTime();
                Date parse = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(timeData);
                Calendar instance = Calendar.getInstance();
                instance.setTime(parse);
                // Field 12 is Calendar.MINUTE, so the stored date is five minutes after the
                // record's stamp (for example, 10:00:00 becomes 10:05:00). The year-to-second
                // parts below are taken from this shifted date.
                instance.add(12, 5);
                // Records with a glucose value of zero or less are skipped entirely.
                if (originData3.getBloodGlucose() > 0.0f) {
                    float bloodGlucose = originData3.getBloodGlucose();
                    Date bgDate = instance.getTime();
                    kotlin.Lazy holder = UserDataManager.holder;
                    String mac = androidx.recyclerview.widget.a_2.f();
                    int yearByData = com.google.firebase.sessions.settings.d.e0(bgDate);
                    int monthByData = com.google.firebase.sessions.settings.d.G(bgDate);
                    int dayByData = com.google.firebase.sessions.settings.d.v(bgDate);
                    int hourByData = com.google.firebase.sessions.settings.d.z(bgDate);
                    int minuteByData = com.google.firebase.sessions.settings.d.E(bgDate);
                    int secondByData = com.google.firebase.sessions.settings.d.f0(bgDate);
                    // The second is computed but not passed to BloodGlucoseQuery; a new bean is
                    // written only when the returned list is empty.
                    if (RealmExtensionsKt.p(new BloodGlucoseBean(), "date", 2, new BloodGlucoseQuery(mac, yearByData, monthByData, dayByData, hourByData, minuteByData, bloodGlucose)).isEmpty()) {
                        if (bloodGlucose > 0.0f) {
                            BloodGlucoseBean bloodGlucoseBean = new BloodGlucoseBean(mac, bloodGlucose, bgDate, true, yearByData, monthByData, secondByData, dayByData, hourByData, minuteByData);
                            RealmExtensionsKt.q(bloodGlucoseBean);
                            // One update_type_bloodglucose event is posted for each saved record,
                            // not once per batch.
                            a6.EventPoster.post("update_type_bloodglucose", EventBus.getDefault());
                        }
                    } else {
                        String tag = LogConfig.TAG;
                        com.google.firebase.sessions.v0_2.g("血糖重复数据");
                    }
                }
            }
        } catch (Throwable th) {
            // A ParseException from any record stops the loop, so later records in the list are
            // not processed, and the exception is rethrown to the caller.
            throw rethrow(th);
        }
    }

    /**
     * HRV lists are ignored.
     */
    @Override // com.veepoo.protocol.listener.data.IOriginData3Listener
    public final void onOriginHRVOriginListDataChange(List originHrvDataList) {
    }

    @Override // com.veepoo.protocol.listener.data.IOriginData3Listener
    public final void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourDataList) {
        try {
            // Each heart-rate entry is parsed with the same TimeData pattern before being passed
            // to saveHistoryHeartRateIfNew.
            for (HalfHourRateData halfHourRateData : originHalfHourDataList.getHalfHourRateDatas()) {
                String hrTime = "" + halfHourRateData.getTime();
                Date hrDate = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(hrTime);
                HealthDataStore.saveHistoryHeartRateIfNew(halfHourRateData.getRateValue(), hrDate);
            }
            for (HalfHourBpData halfHourBpData : originHalfHourDataList.getHalfHourBps()) {
                kotlin.Lazy holder = UserDataManager.holder;
                String mac = androidx.recyclerview.widget.a_2.f();
                String bpTime = "" + halfHourBpData.getTime();
                Date bpDate = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(bpTime);
                HealthDataStore.saveHistoryBloodPressureByMac(halfHourBpData.getHighValue(), mac, halfHourBpData.getLowValue(), bpDate);
            }
            // Reached only when every heart-rate and pressure entry parsed, including when both
            // lists are empty, so the support flag and UPDATE_TYPE_HR event follow every half-hour
            // batch that completes.
            SpUtils.put(Boolean.TRUE, "device_support_hr");
            a6.EventPoster.post("UPDATE_TYPE_HR", EventBus.getDefault());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.veepoo.protocol.listener.data.IOriginData3Listener
    public final void onOriginSpo2OriginListDataChange(List originSpo2hDataList) {
        kotlin.Lazy holder = UserDataManager.holder;
        String mac = androidx.recyclerview.widget.a_2.f();
        // The SpO2 list is processed on the shared pool under the name syncSpo2Data, and this
        // method returns before any of it is stored.
        app.runnable.MultiTaskRunnable runnable = new app.runnable.MultiTaskRunnable(originSpo2hDataList, mac, 13);
        ThreadPoolManager.INSTANCE.execute(runnable, "syncSpo2Data");
    }

    @Override // com.veepoo.protocol.listener.data.IOriginData3Listener
    public final void onReadOriginComplete() {
        // Events go out in this order: update_notifi, then veepoo_data_synchronization_end. Only
        // after that is the last query time set to the current time in milliseconds.
        a6.EventPoster.post("update_notifi", EventBus.getDefault());
        String tag = LogConfig.TAG;
        com.google.firebase.sessions.v0_2.g("健康数据-读取结束");
        a6.EventPoster.post("veepoo_data_synchronization_end", EventBus.getDefault());
        this.veepooManager.setTodayQueryLastTime(System.currentTimeMillis());
    }

    /**
     * Progress callbacks are ignored.
     */
    @Override // com.veepoo.protocol.listener.data.IOriginData3Listener
    public final void onReadOriginProgress(float f) {
    }

    @Override // com.veepoo.protocol.listener.data.IOriginData3Listener
    public final void onReadOriginProgressDetail(int i, String date, int i2, int i3) {
    }

    // Rethrows checked exceptions (such as a ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(th). The cast to T is
        // unchecked at run time, so the original throwable propagates unchanged, checked or not.
        throw (T) thrown;
    }
}
