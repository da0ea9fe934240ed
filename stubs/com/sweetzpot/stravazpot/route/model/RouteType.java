// Stand-in for StravaZpot: RouteType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.route.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum RouteType implements RawValue {
    RIDE(1),
    RUN(2);

    private final int rawValue;

    RouteType(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
