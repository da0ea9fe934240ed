// Stand-in for StravaZpot: the JSON form of SeriesType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.stream.model.SeriesType;

public class SeriesTypeTypeAdapter extends RawValueTypeAdapter<SeriesType> {
    public SeriesTypeTypeAdapter() {
        super(SeriesType.values());
    }
}
