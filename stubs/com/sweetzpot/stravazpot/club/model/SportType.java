// Stand-in for StravaZpot: SportType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.club.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum SportType implements RawValue {
    CYCLING("cycling"),
    RUNNING("running"),
    TRIATHLON("triathlon"),
    OTHER("other");

    private final String rawValue;

    SportType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
