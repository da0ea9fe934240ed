// Stand-in for StravaZpot: ActivityType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.activity.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum ActivityType implements RawValue {
    RIDE("Ride"),
    RUN("Run"),
    SWIM("Swim"),
    HIKE("Hike"),
    WALK("Walk"),
    WORKOUT("Workout");

    private final String rawValue;

    ActivityType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
