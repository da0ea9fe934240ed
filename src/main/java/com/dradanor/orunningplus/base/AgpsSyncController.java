package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.LocalWeatherBean;
import com.dradanor.orunningplus.bean.MenstruationBean;
import com.dradanor.orunningplus.bean.NotificationDate;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.function.worldClock.WorldClockBean;

import java.util.Date;
import java.util.List;

/**
 * What the app asks of the manager of the connected watch, whichever maker's SDK it wraps:
 * connecting, syncing data and settings, reminders, weather, firmware and AGPS updates.
 */
public interface AgpsSyncController {
    boolean isConnected();

    boolean isCameraActivityTop();

    void bindBle(BluetoothDeviceInfo device);

    void disConnectBle();

    void registerListener();

    void unregisterListener();

    void onDestroy();

    void onBTOff();

    void phoneIDLE();

    void queryPower();

    void findDevice();

    void resetWatch();

    void chageLanguage();

    void todayQuery(Date date);

    void syncAgps();

    void updateFirmware(String filePath);

    void reConnDfuDevice(String filePath);

    void saveUserInfo(UserInfo userInfo);

    void saveMenstruation(MenstruationBean menstruation);

    void saveReminds(List<RemindBean> reminds);

    void delReminds(RemindBean remind);

    void saveSedentaryRemidns(RemindBean remind);

    void saveDrinkRemidns(RemindBean remind);

    void saveHRRemidns(RemindBean remind);

    void saveTempRemidns(RemindBean remind);

    void saveDisturbRemidns(RemindBean remind);

    void sendNotification(NotificationDate notification);

    void syncWorldClock(List<WorldClockBean> clocks);

    void switchTimeType(boolean timeType);

    void onMetricUnitChange(boolean metric);

    void onTempChange(boolean celsius);

    void isOpenCamera(boolean open);

    void editDialActivity(boolean first, boolean second);

    /** The weather now (degrees Celsius and weather code) and the coming days. */
    void SendWeather2Device(String city, double currentTemp, double maxTemp, double minTemp, int weatherCode,
                            List<LocalWeatherBean> forecast);

    /** Steps that only some watches take after connecting; the others have nothing to do. */
    default void deviceConnectedSuccess() {
    }

    default void syncTime() {
    }

    default void syncLanguage() {
    }

    default void syncFirmData() {
    }
}
