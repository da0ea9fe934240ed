// Stand-in for the ZH watch SDK's hour and minute of a setting.
package com.zhapp.ble.bean;

public class SettingTimeBean {
    public int hour;
    public int minuter;

    public SettingTimeBean(int hour, int minuter) {
        this.hour = hour;
        this.minuter = minuter;
    }
}
