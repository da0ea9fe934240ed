// Stand-in for StravaZpot: the JSON form of RouteType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.route.model.RouteType;

public class RouteTypeTypeAdapter extends RawValueTypeAdapter<RouteType> {
    public RouteTypeTypeAdapter() {
        super(RouteType.values());
    }
}
