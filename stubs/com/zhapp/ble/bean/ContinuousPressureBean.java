// Stand-in for the ZH watch SDK's day of pressure readings, one per frequency minutes from midnight.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class ContinuousPressureBean {
    public String date;
    public int pressureFrequency;
    public List<Integer> pressureData = new ArrayList<>();
}
