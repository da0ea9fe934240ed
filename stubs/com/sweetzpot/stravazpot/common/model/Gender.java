// Stand-in for StravaZpot: Gender, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.common.model;

public enum Gender implements RawValue {
    MALE("M"),
    FEMALE("F");

    private final String rawValue;

    Gender(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
