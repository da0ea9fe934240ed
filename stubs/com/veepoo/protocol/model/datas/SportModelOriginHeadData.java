// Stand-in for the watch SDK's sport-mode record header.
package com.veepoo.protocol.model.datas;

public class SportModelOriginHeadData {
    private TimeData startTime;
    private int sportTime;
    private int sportType;
    private int stepCount;
    private double distance;
    private double kcals;
    private int averRate;
    private int peisu;

    public TimeData getStartTime() {
        return startTime;
    }

    public int getSportTime() {
        return sportTime;
    }

    public int getSportType() {
        return sportType;
    }

    public int getStepCount() {
        return stepCount;
    }

    public double getDistance() {
        return distance;
    }

    public double getKcals() {
        return kcals;
    }

    public int getAverRate() {
        return averRate;
    }

    public int getPeisu() {
        return peisu;
    }
}
