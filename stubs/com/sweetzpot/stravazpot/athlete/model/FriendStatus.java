// Stand-in for StravaZpot: FriendStatus, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.athlete.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum FriendStatus implements RawValue {
    ACCEPTED("accepted"),
    BLOCKED("blocked"),
    PENDING("pending");

    private final String rawValue;

    FriendStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
