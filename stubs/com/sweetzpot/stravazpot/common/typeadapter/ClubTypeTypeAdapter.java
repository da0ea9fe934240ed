// Stand-in for StravaZpot: the JSON form of ClubType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.club.model.ClubType;

public class ClubTypeTypeAdapter extends RawValueTypeAdapter<ClubType> {
    public ClubTypeTypeAdapter() {
        super(ClubType.values());
    }
}
