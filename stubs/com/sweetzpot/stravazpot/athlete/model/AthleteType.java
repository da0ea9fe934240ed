// Stand-in for StravaZpot: AthleteType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.athlete.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum AthleteType implements RawValue {
    CYCLIST(0),
    RUNNER(1);

    private final int rawValue;

    AthleteType(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
