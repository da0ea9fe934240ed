// Stand-in for the ZH watch SDK's day of hourly steps, distance and calories.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class DailyBean {
    public String date;
    public List<Integer> stepsData = new ArrayList<>();
    public List<Integer> distanceData = new ArrayList<>();
    public List<Integer> calorieData = new ArrayList<>();
}
