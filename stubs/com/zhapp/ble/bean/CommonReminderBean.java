// Stand-in for the ZH watch SDK's reminder setting (sedentary, drink water and the like).
package com.zhapp.ble.bean;

public class CommonReminderBean {
    public boolean isOn;
    public boolean noDisturbInLaunch;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;
    public int frequency;
}
