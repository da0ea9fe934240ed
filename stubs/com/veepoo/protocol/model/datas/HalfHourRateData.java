// Stand-in for the watch SDK's half-hour heart rate record.
package com.veepoo.protocol.model.datas;

public class HalfHourRateData {
    private TimeData time;
    private int rateValue;

    public TimeData getTime() {
        return time;
    }

    public int getRateValue() {
        return rateValue;
    }
}
