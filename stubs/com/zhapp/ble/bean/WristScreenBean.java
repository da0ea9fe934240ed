// Stand-in for the ZH watch SDK's raise-to-wake setting.
package com.zhapp.ble.bean;

public class WristScreenBean {
    public int timingMode;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;
    public int sensitivityMode;
}
