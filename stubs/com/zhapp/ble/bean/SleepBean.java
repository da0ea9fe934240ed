// Stand-in for the ZH watch SDK's night of sleep.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class SleepBean {
    public String date;
    public int lightSleepTime;
    public int deepSleepTime;
    public int rapidEyeMovementTime;
    public int awakeTime;
    public List<SleepDistributionData> list = new ArrayList<>();

    public static class SleepDistributionData {
        public long startTimestamp;
        public int sleepDuration;
        public int sleepDistributionType;
    }
}
