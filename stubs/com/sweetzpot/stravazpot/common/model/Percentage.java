// Stand-in for StravaZpot: Percentage, a percent value.
package com.sweetzpot.stravazpot.common.model;

public class Percentage {
    private final float percent;

    public Percentage(float percent) {
        this.percent = percent;
    }

    public float getPercent() {
        return percent;
    }
}
