// Stand-in for StravaZpot: Membership, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.club.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum Membership implements RawValue {
    MEMBER("member"),
    PENDING("pending");

    private final String rawValue;

    Membership(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
