package com.dradanor.orunningplus.bean;

/** A watch's answer to a base information request: its code and the battery and version it reports. */
public class BandBaseInfo {
    private int code;
    private BandBaseInfoModel data;

    public int getCode() {
        return code;
    }

    public BandBaseInfoModel getData() {
        return data;
    }

    public static class BandBaseInfoModel {
        private String deviceBatteryValue;
        private String deviceVersion;

        public String getDeviceBatteryValue() {
            return deviceBatteryValue;
        }

        public String getDeviceVersion() {
            return deviceVersion;
        }
    }
}
