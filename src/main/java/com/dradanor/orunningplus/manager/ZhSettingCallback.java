/*
 * Receives settings and device information results from the device SDK for a WatchDialManager.
 * Battery and device-info results update the DeviceInfo obtained from v0_2.p() and write it back;
 * the battery case also posts UPDATE_TYPE_BATTERY on EventBus. The wrist result is stored as a
 * preference. Heart-rate, do-not-disturb, sedentary, drink-water and clock results are wrapped in
 * Kotlin flows and launched in the manager's coroutine scope, so their work runs after the
 * callback returns. The remaining callbacks have empty bodies.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.polidea.rxandroidble2.RxBleDevice;
import com.zhapp.ble.bean.BodyTemperatureSettingBean;
import com.zhapp.ble.bean.BreathingLightSettingsBean;
import com.zhapp.ble.bean.ClassicBluetoothStateBean;
import com.zhapp.ble.bean.CommonReminderBean;
import com.zhapp.ble.bean.ContinuousBloodOxygenSettingsBean;
import com.zhapp.ble.bean.DeviceInfoBean;
import com.zhapp.ble.bean.DoNotDisturbModeBean;
import com.zhapp.ble.bean.FindWearSettingsBean;
import com.zhapp.ble.bean.HeartRateMonitorBean;
import com.zhapp.ble.bean.NotificationSettingsBean;
import com.zhapp.ble.bean.PressureModeBean;
import com.zhapp.ble.bean.SchedulerBean;
import com.zhapp.ble.bean.SchoolBean;
import com.zhapp.ble.bean.ScreenDisplayBean;
import com.zhapp.ble.bean.ScreenSettingBean;
import com.zhapp.ble.bean.SimpleSettingSummaryBean;
import com.zhapp.ble.bean.SleepModeBean;
import com.zhapp.ble.bean.SleepReminder;
import com.zhapp.ble.bean.WristScreenBean;
import com.zhapp.ble.callback.DeviceInfoCallBack;
import com.zhapp.ble.callback.SettingMenuCallBack;

import kotlin.Lazy;
import messaging.EventPoster;

import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;

public final class ZhSettingCallback implements SettingMenuCallBack, DeviceInfoCallBack {
    /**
     * Supplies the coroutine scope for every launched flow and the RxBleDevice whose name
     * onDeviceInfo may copy.
     */
    public final WatchDialManager manager;

    public ZhSettingCallback(WatchDialManager watchDialManager) {
        this.manager = watchDialManager;
    }

    /**
     * This callback and the ones down to onWorldClockResult do nothing, so those results are
     * ignored.
     */
    @Override
    public void onBodyTemperatureSettingResult(BodyTemperatureSettingBean bodyTemperatureSettingBean) {
    }

    @Override
    public void onBreathingLightSettings(BreathingLightSettingsBean breathingLightSettingsBean) {
    }

    @Override
    public void onClassicBleStateSetting(ClassicBluetoothStateBean classicBluetoothStateBean) {
    }

    @Override
    public void onContinuousBloodOxygenSetting(ContinuousBloodOxygenSettingsBean continuousBloodOxygenSettingsBean) {
    }

    @Override
    public void onEventInfoResult(List list, int count) {
    }

    @Override
    public void onFindWearSettings(FindWearSettingsBean findWearSettingsBean) {
    }

    @Override
    public void onHaveMealsReminderResult(CommonReminderBean commonReminderBean) {
    }

    @Override
    public void onMedicationReminderResult(CommonReminderBean commonReminderBean) {
    }

    @Override
    public void onMotionRecognitionResult(boolean enabled, boolean secondEnabled) {
    }

    @Override
    public void onNotificationSetting(NotificationSettingsBean notificationSettingsBean) {
    }

    @Override
    public void onOverlayScreenResult(boolean enabled) {
    }

    @Override
    public void onPowerSavingResult(boolean enabled) {
    }

    @Override
    public void onPressureModeResult(PressureModeBean pressureModeBean) {
    }

    @Override
    public void onRapidEyeMovementResult(boolean enabled) {
    }

    @Override
    public void onSchedulerResult(SchedulerBean schedulerBean) {
    }

    @Override
    public void onSchoolModeResult(SchoolBean schoolBean) {
    }

    @Override
    public void onScreenDisplayResult(ScreenDisplayBean screenDisplayBean) {
    }

    @Override
    public void onScreenSettingResult(ScreenSettingBean screenSettingBean) {
    }

    @Override
    public void onSimpleSettingResult(SimpleSettingSummaryBean simpleSettingSummaryBean) {
    }

    @Override
    public void onSleepModeResult(SleepModeBean sleepModeBean) {
    }

    @Override
    public void onSleepReminder(SleepReminder sleepReminder) {
    }

    @Override
    public void onVibrationDurationResult(int duration) {
    }

    @Override
    public void onVibrationResult(int vibration) {
    }

    @Override
    public void onWashHandReminderResult(CommonReminderBean commonReminderBean) {
    }

    @Override
    public void onWorldClockResult(List list) {
    }

    @Override
    public void onBatteryInfo(int battery, int detail) {
        String separator = LogConfig.LINE_SEPARATOR;
        // The detail value appears only in the message; only the battery level is written to
        // DeviceInfo.
        androidx.recyclerview.widget.a_2.q("ZHManager 获取到电量信息：", battery, " ", detail);
        AppDataHolder holder = AppDataHolder.logger;
        // Read-modify-write: the DeviceInfo is fetched, changed and passed back through
        // setDeviceInfo before the battery event is posted.
        DeviceInfo deviceInfo = com.google.firebase.sessions.v0_2.p().getDeviceInfo();
        deviceInfo.setBattery(battery);
        com.google.firebase.sessions.v0_2.p().setDeviceInfo(deviceInfo);
        EventPoster.postUpdate("UPDATE_TYPE_BATTERY", EventBus.getDefault());
    }

    @Override
    public void onDeviceInfo(DeviceInfoBean deviceInfoBean) {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("ZHManager 获取到设备信息：" + deviceInfoBean);
        // A null bean produces only the first message and leaves DeviceInfo untouched.
        if (deviceInfoBean != null) {
            com.google.firebase.sessions.v0_2.g("ZHManager 保存当前设备信息！");
            AppDataHolder holder = AppDataHolder.logger;
            DeviceInfo deviceInfo = com.google.firebase.sessions.v0_2.p().getDeviceInfo();
            String mac = deviceInfoBean.mac;
            // Locale.ROOT keeps the upper-casing independent of the device language, so aa:bb:cc
            // always becomes AA:BB:CC.
            String upperCase = mac.toUpperCase(Locale.ROOT);
            deviceInfo.setBleAddress(upperCase);
            WatchDialManager watchDialManager = this.manager;
            RxBleDevice rxBleDevice = watchDialManager.bleDevice;
            String name = null;
            // The stored BLE name is replaced only when the manager has a device with a non-empty
            // name; otherwise the previous name stays.
            if (!(rxBleDevice == null || (name = rxBleDevice.getName()) == null || !(name.length() > 0))) {
                RxBleDevice currentDevice = watchDialManager.bleDevice;
                deviceInfo.setBleName(currentDevice != null ? currentDevice.getName() : null);
            }
            // equipmentNumber is stored as the platform code; no other bean fields are copied.
            deviceInfo.setPlatformCode(deviceInfoBean.equipmentNumber);
            com.google.firebase.sessions.v0_2.p().setDeviceInfo(deviceInfo);
        }
    }

    @Override
    public void onHeartRateMonitorResult(HeartRateMonitorBean heartRateMonitorBean) {
        // Builds a flow from a block holding the bean, attaches an onEach action and launches it
        // in the manager's scope. launchIn returns at once, so the callback does not wait for that
        // work. The do-not-disturb, sedentary and drink-water handlers follow the same pattern.
        HeartRateRemindSuspend heartRateBlock = new HeartRateRemindSuspend(heartRateMonitorBean, null);
        kotlinx.coroutines.flow.Flow heartRateFlow = kotlinx.coroutines.flow.FlowKt.flow(heartRateBlock);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(heartRateFlow, new HeartRateOnEach(null)), this.manager.scope);
    }

    @Override
    public void onDoNotDisturbModeResult(DoNotDisturbModeBean doNotDisturbModeBean) {
        DoNotDisturbSuspend doNotDisturbBlock = new DoNotDisturbSuspend(doNotDisturbModeBean, null);
        kotlinx.coroutines.flow.Flow doNotDisturbFlow = kotlinx.coroutines.flow.FlowKt.flow(doNotDisturbBlock);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(doNotDisturbFlow, new DoNotDisturbOnEach(null)), this.manager.scope);
    }

    @Override
    public void onSedentaryReminderResult(CommonReminderBean commonReminderBean) {
        SaveReminderCoroutine sedentaryBlock = new SaveReminderCoroutine(commonReminderBean, null);
        kotlinx.coroutines.flow.Flow sedentaryFlow = kotlinx.coroutines.flow.FlowKt.flow(sedentaryBlock);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(sedentaryFlow, new SedentaryReminderOnEach(null)), this.manager.scope);
    }

    @Override
    public void onWristScreenResult(WristScreenBean wristScreenBean) {
        if (wristScreenBean != null) {
            // timingMode 2 stores false and every other mode stores true under IS_WRIST; a null
            // bean leaves the stored value unchanged.
            boolean isWrist = wristScreenBean.timingMode != 2;
            Lazy keys = SpUtils.preferenceKeys;
            SpUtils.putBoolean(isWrist, "IS_WRIST");
        }
    }

    @Override
    public void onClockInfoResult(List list, int count) {
        AppDataHolder holder = AppDataHolder.logger;
        // The same id goes to both the empty-list action and the per-item action.
        String id = androidx.recyclerview.widget.a_2.f();
        kotlinx.coroutines.flow.Flow clockFlow;
        // A null list yields a null inner flow rather than an empty one, and onEmpty receives it as
        // is.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // asFlow emits the list elements in iteration order, with one onEach call per element.
            clockFlow = kotlinx.coroutines.flow.FlowKt.asFlow(iterable);
        } else {
            clockFlow = null;
        }
        SaveEmptyRemindBean emptyAction = new SaveEmptyRemindBean(id, null);
        // An empty list runs the empty action instead of any per-item action.
        kotlinx.coroutines.flow.Flow clockInfoFlow = kotlinx.coroutines.flow.FlowKt.onEmpty(clockFlow, emptyAction);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(clockInfoFlow, new ClockInfoSuspend(id, null)), this.manager.scope);
    }

    @Override
    public void onDrinkWaterReminderResult(CommonReminderBean bean) {
        DrinkReminderSync drinkBlock = new DrinkReminderSync(bean, null);
        kotlinx.coroutines.flow.Flow drinkFlow = kotlinx.coroutines.flow.FlowKt.flow(drinkBlock);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(drinkFlow, new DrinkReminderOnEach(null)), this.manager.scope);
    }
}
