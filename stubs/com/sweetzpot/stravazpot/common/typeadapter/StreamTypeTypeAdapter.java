// Stand-in for StravaZpot: the JSON form of StreamType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.stream.model.StreamType;

public class StreamTypeTypeAdapter extends RawValueTypeAdapter<StreamType> {
    public StreamTypeTypeAdapter() {
        super(StreamType.values());
    }
}
