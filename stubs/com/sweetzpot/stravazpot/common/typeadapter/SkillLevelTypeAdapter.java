// Stand-in for StravaZpot: the JSON form of SkillLevel.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.club.model.SkillLevel;

public class SkillLevelTypeAdapter extends RawValueTypeAdapter<SkillLevel> {
    public SkillLevelTypeAdapter() {
        super(SkillLevel.values());
    }
}
