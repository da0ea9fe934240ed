// Stand-in for StravaZpot: WorkoutType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.activity.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum WorkoutType implements RawValue {
    RUN_DEFAULT(0),
    RACE(1),
    LONG_RUN(2),
    WORKOUT(3),
    RIDE_DEFAULT(10),
    RIDE_RACE(11),
    RIDE_WORKOUT(12);

    private final int rawValue;

    WorkoutType(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
