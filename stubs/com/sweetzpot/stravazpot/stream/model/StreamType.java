// Stand-in for StravaZpot: StreamType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.stream.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum StreamType implements RawValue {
    TIME("time"),
    LATLNG("latlng"),
    DISTANCE("distance"),
    ALTITUDE("altitude"),
    VELOCITY("velocity_smooth"),
    HEARTRATE("heartrate"),
    CADENCE("cadence"),
    WATTS("watts"),
    TEMPERATURE("temp"),
    MOVING("moving"),
    GRADE("grade_smooth");

    private final String rawValue;

    StreamType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
