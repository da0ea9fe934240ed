// Stand-in for today's totals of the HTSmart wristband SDK.
package com.htsmart.wristband2.bean.data;

public class TodayTotalData {
    private int step;
    private int distance;
    private int calorie;
    private int heartRate;

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
