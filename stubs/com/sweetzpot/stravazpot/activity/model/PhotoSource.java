// Stand-in for StravaZpot: PhotoSource, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.activity.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum PhotoSource implements RawValue {
    STRAVA(1),
    INSTAGRAM(2);

    private final int rawValue;

    PhotoSource(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
