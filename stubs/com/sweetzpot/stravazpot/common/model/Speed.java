// Stand-in for StravaZpot: Speed, a metersPerSecond value.
package com.sweetzpot.stravazpot.common.model;

public class Speed {
    private final float metersPerSecond;

    public Speed(float metersPerSecond) {
        this.metersPerSecond = metersPerSecond;
    }

    public float getMetersPerSecond() {
        return metersPerSecond;
    }
}
