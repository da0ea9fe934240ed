// Stand-in for StravaZpot: ResourceState, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.common.model;

public enum ResourceState implements RawValue {
    META(1),
    SUMMARY(2),
    DETAILED(3);

    private final int rawValue;

    ResourceState(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
