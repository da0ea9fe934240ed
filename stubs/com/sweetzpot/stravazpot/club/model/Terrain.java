// Stand-in for StravaZpot: Terrain, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.club.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum Terrain implements RawValue {
    MOSTLY_FLAT(0),
    ROLLING_HILLS(1),
    KILLER_CLIMBS(2);

    private final int rawValue;

    Terrain(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
