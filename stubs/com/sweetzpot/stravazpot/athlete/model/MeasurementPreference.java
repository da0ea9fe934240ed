// Stand-in for StravaZpot: MeasurementPreference, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.athlete.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum MeasurementPreference implements RawValue {
    FEET("feet"),
    METERS("meters");

    private final String rawValue;

    MeasurementPreference(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
