// Stand-in for StravaZpot: SkillLevel, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.club.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum SkillLevel implements RawValue {
    CASUAL(1),
    TEMPO(2),
    HAMMERFEST(4);

    private final int rawValue;

    SkillLevel(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
