// Stand-in for StravaZpot: Resolution, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.stream.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum Resolution implements RawValue {
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");

    private final String rawValue;

    Resolution(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
