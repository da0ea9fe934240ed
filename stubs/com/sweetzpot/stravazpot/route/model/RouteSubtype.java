// Stand-in for StravaZpot: RouteSubtype, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.route.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum RouteSubtype implements RawValue {
    ROAD(1),
    MOUNTAIN_BIKE(2),
    CROSS(3),
    TRAIL(4),
    MIXED(5);

    private final int rawValue;

    RouteSubtype(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
