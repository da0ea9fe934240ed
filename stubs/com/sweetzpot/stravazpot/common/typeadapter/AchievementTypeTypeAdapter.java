// Stand-in for StravaZpot: the JSON form of AchievementType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.activity.model.AchievementType;

public class AchievementTypeTypeAdapter extends RawValueTypeAdapter<AchievementType> {
    public AchievementTypeTypeAdapter() {
        super(AchievementType.values());
    }
}
