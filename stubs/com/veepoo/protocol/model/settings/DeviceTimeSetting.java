// Stand-in for the watch SDK's time sent to a watch.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.ETimeMode;

public class DeviceTimeSetting {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private ETimeMode timeMode;

    public DeviceTimeSetting(int year, int month, int day, int hour, int minute, int second, ETimeMode timeMode) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.timeMode = timeMode;
    }
}
