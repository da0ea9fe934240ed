// Stand-in for the watch SDK's store of what the connected watch supports; with no watch connected, nothing is supported.
package com.veepoo.protocol.shareprence;

import android.content.Context;

public class VpSpGetUtil {
    private static VpSpGetUtil instance;

    public static synchronized VpSpGetUtil getVpSpVariInstance(Context context) {
        if (instance == null) {
            instance = new VpSpGetUtil();
        }
        return instance;
    }

    public boolean isSupportFindDeviceByPhone() {
        return false;
    }

    public boolean isSupportECG() {
        return false;
    }

    public boolean isSupportWomenSetting() {
        return false;
    }

    public boolean isSupportContactFunction() {
        return false;
    }

    public boolean isSupportSettingsTemperatureUnit() {
        return false;
    }

    public boolean isSupportPreciseSleep() {
        return false;
    }

    public boolean isSupportSportModel() {
        return false;
    }

    public boolean isSupportReadTempture() {
        return false;
    }

    public boolean isSupportCheckTemptureByApp() {
        return false;
    }

    public boolean isSupportBloodGlucoseDetect() {
        return false;
    }

    public boolean isSupportNightturnSetting() {
        return false;
    }

    public boolean isSupportBodyComponent() {
        return false;
    }

    public boolean isSupportCamera() {
        return false;
    }

    public int getMusicType() {
        return 0;
    }

    public int getBigTranType() {
        return 0;
    }

    public int getWatchuiServer() {
        return 0;
    }
}
