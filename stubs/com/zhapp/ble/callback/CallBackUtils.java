// Stand-in for the ZH watch SDK's registry of the app's callbacks; the stand-in never calls them by itself.
package com.zhapp.ble.callback;

public class CallBackUtils {
    public static RequestDeviceBindStateCallBack requestDeviceBindStateCallBack;
    public static VerifyUserIdCallBack verifyUserIdCallBack;
    public static BindDeviceStateCallBack bindDeviceStateCallBack;
    public static UnbindDeviceCallBack unbindDeviceCallBack;
    public static RealTimeDataCallBack realTimeDataCallback;
    public static PhysiologicalCycleCallBack physiologicalCycleCallBack;
    public static FitnessDataCallBack fitnessDataCallBack;
    public static LanguageCallBack languageCallback;
    public static DeviceInfoCallBack deviceInfoCallBack;
    public static SettingMenuCallBack settingMenuCallBack;

    private static SportCallBack sportCallBack;
    private static MicroCallBack microCallBack;
    private static WatchFaceInstallCallBack watchFaceInstallCallBack;

    public static void setSportCallBack(SportCallBack callBack) {
        sportCallBack = callBack;
    }

    public static void setMicroCallBack(MicroCallBack callBack) {
        microCallBack = callBack;
    }

    public static void setWatchFaceInstallCallBack(WatchFaceInstallCallBack callBack) {
        watchFaceInstallCallBack = callBack;
    }
}
