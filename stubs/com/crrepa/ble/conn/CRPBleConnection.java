// Stand-in for the CRP watch SDK's connection to a watch: the link never comes up.
package com.crrepa.ble.conn;

import android.graphics.Bitmap;

import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPContactInfo;
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo;
import com.crrepa.ble.conn.bean.CRPMessageInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.callback.CRPAlarmCallback;
import com.crrepa.ble.conn.callback.CRPAvailableStorageCallback;
import com.crrepa.ble.conn.callback.CRPBtAddressCallback;
import com.crrepa.ble.conn.callback.CRPContactConfigCallback;
import com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback;
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.crrepa.ble.conn.callback.CRPDoNotDistrubTimeCallback;
import com.crrepa.ble.conn.callback.CRPJieliWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPQuickViewTimeCallback;
import com.crrepa.ble.conn.callback.CRPRemoveBondCallback;
import com.crrepa.ble.conn.callback.CRPSedentaryReminderCallback;
import com.crrepa.ble.conn.callback.CRPSedentaryReminderPeriodCallback;
import com.crrepa.ble.conn.callback.CRPTimingMeasureHeartRateCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreTagCallback;
import com.crrepa.ble.conn.listener.CRPBleConnectionStateListener;
import com.crrepa.ble.conn.listener.CRPBleECGChangeListener;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.crrepa.ble.conn.listener.CRPCameraOperationListener;
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener;
import com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener;
import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.crrepa.ble.conn.listener.CRPFindPhoneListener;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.listener.CRPPhoneOperationListener;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepsCategoryListener;
import com.crrepa.ble.conn.listener.CRPStressListener;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener;
import com.crrepa.ble.conn.listener.CRPWorldClockListener;
import com.crrepa.ble.conn.type.CRPCategoryHistoryDay;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;

/**
 * Writes and queries are accepted and go nowhere; listeners are taken and never called. Where a
 * call hands over a callback with a failure path (state, bond removal, store queries, transfers),
 * it gets "not connected" at once.
 */
public class CRPBleConnection {
    private static final int STATE_DISCONNECTED = 0;
    private static final int ERROR_NOT_CONNECTED = -1;
    private static final String NOT_CONNECTED = "not connected";

    /**
     * This stub reports the disconnected state once, as the listener is set, and never again,
     * whereas the SDK calls the listener whenever the link to the watch changes.
     */
    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        if (listener != null) {
            listener.onConnectionStateChange(STATE_DISCONNECTED);
        }
    }

    public void removeBond(CRPRemoveBondCallback callback) {
        if (callback != null) {
            callback.onFail();
        }
    }

    public void queryWatchFaceStoreTagList(CRPWatchFaceStoreRequestInfo info, CRPWatchFaceStoreTagCallback callback) {
        if (callback != null) {
            callback.onError(NOT_CONNECTED);
        }
    }

    public void queryWatchFaceStoreList(CRPWatchFaceStoreRequestInfo info, int tagId, CRPWatchFaceStoreCallback callback) {
        if (callback != null) {
            callback.onError(NOT_CONNECTED);
        }
    }

    public void queryWatchFaceDetail(CRPWatchFaceDetailsRequestInfo info, CRPWatchFaceDetailsCallback callback) {
        if (callback != null) {
            callback.onError(NOT_CONNECTED);
        }
    }

    /**
     * The timeout is ignored here, because the error comes at once and no transfer is ever
     * started.
     */
    public void sendWatchFace(CRPWatchFaceInfo info, CRPWatchFaceTransListener listener, int timeoutSeconds) {
        if (listener != null) {
            listener.onError(ERROR_NOT_CONNECTED);
        }
    }

    public void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo info, CRPFileTransListener listener) {
        if (listener != null) {
            listener.onError(ERROR_NOT_CONNECTED);
        }
    }

    public void sendContactAvatar(int index, Bitmap avatar, int timeoutSeconds, CRPFileTransListener listener) {
        if (listener != null) {
            listener.onError(ERROR_NOT_CONNECTED);
        }
    }

    public void close() {
    }

    public void reset() {
    }

    public void findDevice() {
    }

    public void sendCall0ffHook() {
    }

    public void sendLyrics(String lyrics) {
    }

    public void sendSongTitle(String title) {
    }

    public void setMusicPlayerState(byte state) {
    }

    public void sendMaxVolume(int volume) {
    }

    public void sendCurrentVolume(int volume) {
    }

    public void sendTimeSystem(byte timeSystem) {
    }

    public void sendMetricSystem(byte metricSystem) {
    }

    public void sendTempUnit(byte unit) {
    }

    public void sendDeviceLanguage(byte language) {
    }

    public void syncTime() {
    }

    public void sendTodayWeather(CRPTodayWeatherInfo info) {
    }

    public void sendFutureWeather(CRPFutureWeatherInfo info) {
    }

    public void sendUserInfo(CRPUserInfo info) {
    }

    public void sendMessage(CRPMessageInfo info) {
    }

    public void sendNewAlarm(CRPAlarmInfo info) {
    }

    public void sendWorldClock(CRPWorldClockInfo info) {
    }

    public void deleteWorldClock(byte id) {
    }

    public void sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo info) {
    }

    public void sendDoNotDistrubTime(CRPPeriodTimeInfo info) {
    }

    public void sendQuickViewTime(CRPPeriodTimeInfo info) {
    }

    public void sendQuickView(boolean enable) {
    }

    public void sendDrinkWaterReminder(CRPDrinkWaterPeriodInfo info) {
    }

    public void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo info) {
    }

    public void sendSedentaryReminder(boolean enable) {
    }

    public void enableTimingMeasureHeartRate(int interval) {
    }

    public void disableTimingMeasureHeartRate() {
    }

    public void enableTimingMeasureBloodOxygen(int interval) {
    }

    public void disableTimingMeasureBloodOxygen() {
    }

    public void enableTimingStress() {
    }

    public void disableTimingStress() {
    }

    public void enterCameraView() {
    }

    public void exitCameraView() {
    }

    public void clearContact() {
    }

    public void sendContact(CRPContactInfo info) {
    }

    public void sendJieliWatchFaceId(int id, boolean enable) {
    }

    public void subscribeDeviceBattery() {
    }

    public void queryDeviceBattery() {
    }

    public void syncStep() {
    }

    public void syncSleep() {
    }

    public void syncRemSleep() {
    }

    public void queryHistoryStep(CRPHistoryDay day) {
    }

    public void queryHistorySleep(CRPHistoryDay day) {
    }

    public void queryStepsCategory(CRPCategoryHistoryDay day) {
    }

    public void queryTodayHeartRate(int type) {
    }

    public void queryLastDynamicRate(CRPHistoryDynamicRateType type) {
    }

    public void queryHistoryTraining() {
    }

    public void queryTraining(int id) {
    }

    public void querySupportWorldClock() {
    }

    public void querySupportStress() {
    }

    public void queryHistoryStress() {
    }

    public void queryDrinkWaterReminderPeriod() {
    }

    /**
     * Unlike the SDK, which answers these queries from a connected watch, this stub never calls
     * any of the callbacks it is given here, so code that waits for a reply gets none.
     */
    public void queryBtAddress(CRPBtAddressCallback callback) {
    }

    public void queryDeviceLanguage(CRPDeviceLanguageCallback callback) {
    }

    public void queryFrimwareVersion(CRPDeviceFirmwareVersionCallback callback) {
    }

    public void queryAllAlarm(CRPAlarmCallback callback) {
    }

    public void querySedentaryReminder(CRPSedentaryReminderCallback callback) {
    }

    public void querySedentaryReminderPeriod(CRPSedentaryReminderPeriodCallback callback) {
    }

    public void queryDoNotDistrubTime(CRPDoNotDistrubTimeCallback callback) {
    }

    public void queryTimingMeasureHeartRate(CRPTimingMeasureHeartRateCallback callback) {
    }

    public void queryQuickViewTime(CRPQuickViewTimeCallback callback) {
    }

    public void queryQuickView(CRPDeviceQuickViewCallback callback) {
    }

    public void checkSupportQuickContact(CRPContactConfigCallback callback) {
    }

    public void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) {
    }

    public void queryJieliWatchFaceInfo(CRPJieliWatchFaceCallback callback) {
    }

    public void queryAvailableStorage(CRPAvailableStorageCallback callback) {
    }

    public void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback callback) {
    }

    public void setSleepChangeListener(CRPSleepChangeListener listener) {
    }

    public void setStepChangeListener(CRPStepChangeListener listener) {
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
    }

    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener listener) {
    }

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
    }

    public void setWorldClockListener(CRPWorldClockListener listener) {
    }

    public void setStressListener(CRPStressListener listener) {
    }

    public void setFindPhoneListener(CRPFindPhoneListener listener) {
    }

    public void setECGChangeListener(CRPBleECGChangeListener listener, CRPEcgMeasureType type) {
    }

    public void setStepsCategoryListener(CRPStepsCategoryListener listener) {
    }

    public void setCameraOperationListener(CRPCameraOperationListener listener) {
    }

    public void setPhoneOperationListener(CRPPhoneOperationListener listener) {
    }

    public void setDeviceBatteryListener(CRPDeviceBatteryListener listener) {
    }

    public void setWeatherChangeListener(CRPWeatherChangeListener listener) {
    }

    public void setDrinkWaterListener(CRPDeviceDrinkWaterListener listener) {
    }

    public void setTrainingListener(CRPTrainingChangeListener listener) {
    }
}
