// Stand-in for StravaZpot: the JSON form of PhotoSource.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.activity.model.PhotoSource;

public class PhotoSourceTypeAdapter extends RawValueTypeAdapter<PhotoSource> {
    public PhotoSourceTypeAdapter() {
        super(PhotoSource.values());
    }
}
