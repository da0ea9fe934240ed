// Stand-in for the ZH watch SDK's day of blood oxygen readings, one per frequency minutes from midnight.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class ContinuousBloodOxygenBean {
    public String date;
    public int bloodOxygenFrequency;
    public List<Integer> bloodOxygenData = new ArrayList<>();
}
