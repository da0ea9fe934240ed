/*
 * Holds one night as a plain object with no setters, so whatever fills it decides its values.
 * There are three counts but four totals: rapid eye movement has a total and no count, and awake
 * time is kept as wakeDuration.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

/** One night from a YC watch: its start and end (ms since 1970), the count and total time of each stage, and its stretches. */
public class YCSleepData {
    private long startTime;
    private long endTime;
    private int deepSleepCount;
    private int lightSleepCount;
    private int wakeCount;
    private int deepSleepTotal;
    private int lightSleepTotal;
    private int rapidEyeMovementTotal;
    private int wakeDuration;
    /**
     * Returns the held list itself, which may be null; nothing ties its stretches to the counts or
     * totals above.
     */
    private List<YCSleepInfo> sleepData;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDeepSleepCount() {
        return deepSleepCount;
    }

    public int getLightSleepCount() {
        return lightSleepCount;
    }

    public int getWakeCount() {
        return wakeCount;
    }

    public int getDeepSleepTotal() {
        return deepSleepTotal;
    }

    public int getLightSleepTotal() {
        return lightSleepTotal;
    }

    public int getRapidEyeMovementTotal() {
        return rapidEyeMovementTotal;
    }

    public int getWakeDuration() {
        return wakeDuration;
    }

    public List<YCSleepInfo> getSleepData() {
        return sleepData;
    }
}
