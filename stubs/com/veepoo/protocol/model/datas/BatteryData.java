// Stand-in for the watch SDK's battery reading.
package com.veepoo.protocol.model.datas;

public class BatteryData {
    private int batteryLevel;
    private int batteryPercent;

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }
}
