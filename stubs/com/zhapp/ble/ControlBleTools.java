// Stand-in for the ZH watch SDK's command entry point (com.zhapp.ble.ControlBleTools): no watch is ever connected.
package com.zhapp.ble;

import android.content.Context;
import android.graphics.Bitmap;

import com.zhapp.ble.bean.ClassicBluetoothStateBean;
import com.zhapp.ble.bean.ClockInfoBean;
import com.zhapp.ble.bean.CommonReminderBean;
import com.zhapp.ble.bean.ContactBean;
import com.zhapp.ble.bean.DoNotDisturbModeBean;
import com.zhapp.ble.bean.HeartRateMonitorBean;
import com.zhapp.ble.bean.PhysiologicalCycleBean;
import com.zhapp.ble.bean.RealTimeHeartRateConfigBean;
import com.zhapp.ble.bean.SportRequestBean;
import com.zhapp.ble.bean.UserInfo;
import com.zhapp.ble.bean.WeatherDayBean;
import com.zhapp.ble.bean.WeatherPerHourBean;
import com.zhapp.ble.bean.WorldClockBean;
import com.zhapp.ble.bean.WristScreenBean;
import com.zhapp.ble.callback.BleStateCallBack;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;
import com.zhapp.ble.callback.DialDataCallBack;
import com.zhapp.ble.parsing.ParsingStateManager.SendCmdStateListener;
import com.zhapp.ble.parsing.SendCmdState;

import java.util.List;

/**
 * Commands are accepted and go nowhere. A command that takes a result listener gets FAILED, a
 * file request gets timeOut, and a connect reports state 0 (disconnected) to the state callback.
 */
public class ControlBleTools {
    private static final int STATE_DISCONNECTED = 0;

    private static final ControlBleTools INSTANCE = new ControlBleTools();

    private Context context;
    private BleStateCallBack bleStateCallBack;

    public static ControlBleTools getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * Always false in this stub, whereas the SDK's isConnect reports whether a watch link is up.
     */
    public boolean isConnect() {
        return false;
    }

    public void setBleStateCallBack(BleStateCallBack callBack) {
        this.bleStateCallBack = callBack;
    }

    /**
     * Only reports state 0 to the registered callback and opens no link, whereas the SDK tries to
     * connect to the given address.
     */
    public void connect(String name, String address) {
        BleStateCallBack callBack = bleStateCallBack;
        if (callBack != null) {
            callBack.onConnectState(STATE_DISCONNECTED);
        }
    }

    public void disconnect() {
    }

    private void notConnected(SendCmdStateListener listener) {
        if (listener != null) {
            listener.onState(SendCmdState.FAILED);
        }
    }

    public void sendAppBindResult(String userId, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void verifyUserId(String userId, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void bindDevice(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void unbindDevice(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void requestDeviceBindState(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getDeviceInfo(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getDeviceBattery(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getDailyHistoryData(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getFitnessSportIdsData(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getPhysiologicalCycle(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setPhysiologicalCycle(PhysiologicalCycleBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getWristScreen(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setWristScreen(WristScreenBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getDoNotDisturbMode(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setDoNotDisturbMode(DoNotDisturbModeBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getHeartRateMonitor(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setHeartRateMonitor(HeartRateMonitorBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setRealTimeHeartRateConfig(RealTimeHeartRateConfigBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setSedentaryReminder(CommonReminderBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setDrinkWaterReminder(CommonReminderBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setClockInfoList(List<ClockInfoBean> list, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setWorldClockList(List<WorldClockBean> list, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setContactList(List<ContactBean> list, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setClassicBluetoothState(ClassicBluetoothStateBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setLanguage(int languageId, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setTime(long timeMillis, boolean is12Hour, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setTimeFormat(boolean is12Hour, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setDistanceUnit(int unit, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setTemperatureUnit(int unit, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setUserInformation(int unitType, int tempType, UserInfo info, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void setAppWeatherSwitch(boolean on, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void realTimeDataSwitch(boolean on, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void sendWeatherDailyForecast(WeatherDayBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void sendWeatherPreHour(WeatherPerHourBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void sendFindWear(SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void sendPhonePhotogragh(int state, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void sendCallState(int state, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void sendSystemNotification(int type, String title, String text, String extra, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void sendAppNotification(String appName, String packageName, String title, String text, String extra,
                                    SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void secondaryScreenSportRequest(SportRequestBean bean, SendCmdStateListener listener) {
        notConnected(listener);
    }

    public void getDeviceWatchFace(String id, int size, boolean force, DeviceWatchFaceFileStatusListener listener) {
        if (listener != null) {
            listener.timeOut();
        }
    }

    public void getDeviceLargeFileState(boolean force, String type, String version, DeviceWatchFaceFileStatusListener listener) {
        if (listener != null) {
            listener.timeOut();
        }
    }

    public void newCustomClockDialData(byte[] dialData, int red, int green, int blue, Bitmap background, Bitmap text,
                                       DialDataCallBack callBack, boolean preview) {
    }
}
