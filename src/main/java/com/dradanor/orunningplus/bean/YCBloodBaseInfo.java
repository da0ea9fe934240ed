package com.dradanor.orunningplus.bean;

/** One blood pressure reading from a YC watch: when it was taken (ms since 1970), systolic and diastolic in mmHg. */
public class YCBloodBaseInfo {
    private long bloodStartTime;
    private int bloodSBP;
    private int bloodDBP;

    public long getBloodStartTime() {
        return bloodStartTime;
    }

    public int getBloodSBP() {
        return bloodSBP;
    }

    public int getBloodDBP() {
        return bloodDBP;
    }
}
