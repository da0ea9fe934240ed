package com.dradanor.orunningplus.bean;

/** One combined reading from a YC watch: when it was taken (ms since 1970) and the blood oxygen in percent. */
public class YCCombinationBaseInfo {
    private long startTime;
    private int OOValue;

    public long getStartTime() {
        return startTime;
    }

    public int getOOValue() {
        return OOValue;
    }
}
