package com.dradanor.orunningplus.bean;

/** One activity record from a YC watch: when it began (ms since 1970), steps, distance in metres and calories. */
public class YCSportBaseInfo {
    private long sportStartTime;
    private int sportStep;
    private int sportDistance;
    private int sportCalorie;

    public long getSportStartTime() {
        return sportStartTime;
    }

    public int getSportStep() {
        return sportStep;
    }

    public int getSportDistance() {
        return sportDistance;
    }

    public int getSportCalorie() {
        return sportCalorie;
    }
}
