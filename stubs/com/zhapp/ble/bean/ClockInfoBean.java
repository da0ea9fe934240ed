// Stand-in for the ZH watch SDK's alarm clock entry.
package com.zhapp.ble.bean;

public class ClockInfoBean {
    public int id;
    public DataBean data;

    public static class DataBean {
        public boolean isEnable;
        public String clockName;
        public SettingTimeBean time;
        public boolean isMonday;
        public boolean isTuesday;
        public boolean isWednesday;
        public boolean isThursday;
        public boolean isFriday;
        public boolean isSaturday;
        public boolean isSunday;
    }
}
