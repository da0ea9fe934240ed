// Stand-in for StravaZpot: Time, a seconds value.
package com.sweetzpot.stravazpot.common.model;

public class Time {
    private final int seconds;

    public Time(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }
}
