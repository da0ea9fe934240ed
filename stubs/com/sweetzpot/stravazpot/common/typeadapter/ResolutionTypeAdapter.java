// Stand-in for StravaZpot: the JSON form of Resolution.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.stream.model.Resolution;

public class ResolutionTypeAdapter extends RawValueTypeAdapter<Resolution> {
    public ResolutionTypeAdapter() {
        super(Resolution.values());
    }
}
