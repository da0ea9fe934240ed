package com.dradanor.orunningplus.bean;

/** One stretch of a night from a YC watch: when it began (ms since 1970), how long it lasted in seconds and its sleep stage. */
public class YCSleepInfo {
    private long sleepStartTime;
    private int sleepLen;
    private int sleepType;

    public long getSleepStartTime() {
        return sleepStartTime;
    }

    public int getSleepLen() {
        return sleepLen;
    }

    public int getSleepType() {
        return sleepType;
    }
}
