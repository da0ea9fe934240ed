// Stand-in for StravaZpot: the JSON form of Gender.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.common.model.Gender;

public class GenderTypeAdapter extends RawValueTypeAdapter<Gender> {
    public GenderTypeAdapter() {
        super(Gender.values());
    }
}
