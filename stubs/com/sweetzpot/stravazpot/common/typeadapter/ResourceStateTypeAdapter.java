// Stand-in for StravaZpot: the JSON form of ResourceState.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.common.model.ResourceState;

public class ResourceStateTypeAdapter extends RawValueTypeAdapter<ResourceState> {
    public ResourceStateTypeAdapter() {
        super(ResourceState.values());
    }
}
