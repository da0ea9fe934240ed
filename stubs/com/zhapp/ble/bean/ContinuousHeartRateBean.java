// Stand-in for the ZH watch SDK's day of heart rate readings, one per frequency minutes from midnight.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class ContinuousHeartRateBean {
    public String date;
    public int continuousHeartRateFrequency;
    public List<Integer> heartRateData = new ArrayList<>();
}
