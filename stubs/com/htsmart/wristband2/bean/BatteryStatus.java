// Stand-in for the HTSmart wristband SDK's battery reading.
package com.htsmart.wristband2.bean;

public class BatteryStatus {
    private int batteryCount;
    private int percentage;

    public int getBatteryCount() {
        return batteryCount;
    }

    public int getPercentage() {
        return percentage;
    }
}
