// Stand-in for StravaZpot: Distance, a meters value.
package com.sweetzpot.stravazpot.common.model;

public class Distance {
    private final float meters;

    public Distance(float meters) {
        this.meters = meters;
    }

    public float getMeters() {
        return meters;
    }
}
