// Stand-in for StravaZpot: SeriesType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.stream.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum SeriesType implements RawValue {
    DISTANCE("distance"),
    TIME("time");

    private final String rawValue;

    SeriesType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
