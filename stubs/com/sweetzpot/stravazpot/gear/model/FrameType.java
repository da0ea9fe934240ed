// Stand-in for StravaZpot: FrameType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.gear.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum FrameType implements RawValue {
    MOUNTAIN_BIKE(1),
    CROSS(2),
    ROAD(3),
    TIME_TRIAL(4);

    private final int rawValue;

    FrameType(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
