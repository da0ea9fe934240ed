// Stand-in for StravaZpot: the JSON form of SportType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.club.model.SportType;

public class SportTypeTypeAdapter extends RawValueTypeAdapter<SportType> {
    public SportTypeTypeAdapter() {
        super(SportType.values());
    }
}
