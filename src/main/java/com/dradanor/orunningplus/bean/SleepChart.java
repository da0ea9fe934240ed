package com.dradanor.orunningplus.bean;

/** One stretch of the sleep bar: how long it lasts and the colour of its sleep stage. */
public class SleepChart {
    private final float sleepTimes;
    private final int sleepStateColor;

    public SleepChart(float sleepTimes, int sleepStateColor) {
        this.sleepTimes = sleepTimes;
        this.sleepStateColor = sleepStateColor;
    }

    public float getSleepTimes() {
        return sleepTimes;
    }

    public int getSleepStateColor() {
        return sleepStateColor;
    }
}
