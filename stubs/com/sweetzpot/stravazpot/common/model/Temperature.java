// Stand-in for StravaZpot: Temperature, a celsius value.
package com.sweetzpot.stravazpot.common.model;

public class Temperature {
    private final float celsius;

    public Temperature(float celsius) {
        this.celsius = celsius;
    }

    public float getCelsius() {
        return celsius;
    }
}
