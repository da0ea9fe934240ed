// Stand-in for one interval of a workout record of the HTSmart wristband SDK.
package com.htsmart.wristband2.bean.data;

public class SportItem {
    private int steps;
    private float calories;
    private float distance;
    private int heartRate;

    public int getSteps() {
        return steps;
    }

    public float getCalories() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
