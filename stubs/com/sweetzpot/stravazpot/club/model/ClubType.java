// Stand-in for StravaZpot: ClubType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.club.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum ClubType implements RawValue {
    CASUAL_CLUB("casual_club"),
    RACING_TEAM("racing_team"),
    SHOP("shop"),
    COMPANY("company"),
    OTHER("other");

    private final String rawValue;

    ClubType(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
