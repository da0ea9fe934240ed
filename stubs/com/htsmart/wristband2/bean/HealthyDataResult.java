// Stand-in for the HTSmart wristband SDK's latest health readings.
package com.htsmart.wristband2.bean;

/**
 * No constructor or setter fills these fields, so every getter here gives 0.
 */
public class HealthyDataResult {
    private int heartRate;
    private int oxygen;
    private float temperatureBody;
    private int diastolicPressure;
    private int systolicPressure;

    public int getHeartRate() {
        return heartRate;
    }

    public int getOxygen() {
        return oxygen;
    }

    public float getTemperatureBody() {
        return temperatureBody;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    @Override
    public String toString() {
        return "HealthyDataResult{heartRate=" + heartRate + ", oxygen=" + oxygen + ", temperatureBody=" + temperatureBody
                + ", diastolicPressure=" + diastolicPressure + ", systolicPressure=" + systolicPressure + "}";
    }
}
