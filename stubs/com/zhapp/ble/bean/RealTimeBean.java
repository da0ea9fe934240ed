// Stand-in for the ZH watch SDK's real-time readings.
package com.zhapp.ble.bean;

public class RealTimeBean {
    public int steps;
    public float distance;
    public float calories;
    public int heartRate;
    public int bloodOxygen;
    public int pressure;
}
