// Stand-in for StravaZpot: the JSON form of AthleteType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.athlete.model.AthleteType;

public class AthleteTypeTypeAdapter extends RawValueTypeAdapter<AthleteType> {
    public AthleteTypeTypeAdapter() {
        super(AthleteType.values());
    }
}
