// Stand-in for StravaZpot: AchievementType, one of the values Strava sends for it.
package com.sweetzpot.stravazpot.activity.model;

import com.sweetzpot.stravazpot.common.model.RawValue;

public enum AchievementType implements RawValue {
    OVERALL(2),
    PR(3),
    YEAR_OVERALL(5);

    private final int rawValue;

    AchievementType(int rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public Object getRawValue() {
        return rawValue;
    }
}
