package com.dradanor.orunningplus.bean;

/** One heart rate reading from a YC watch: when it began (ms since 1970) and the rate. */
public class YCHeardBaseInfo {
    private long heartStartTime;
    private int heartValue;

    public long getHeartStartTime() {
        return heartStartTime;
    }

    public int getHeartValue() {
        return heartValue;
    }
}
