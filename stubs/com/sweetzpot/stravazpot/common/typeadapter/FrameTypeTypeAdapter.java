// Stand-in for StravaZpot: the JSON form of FrameType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.gear.model.FrameType;

public class FrameTypeTypeAdapter extends RawValueTypeAdapter<FrameType> {
    public FrameTypeTypeAdapter() {
        super(FrameType.values());
    }
}
