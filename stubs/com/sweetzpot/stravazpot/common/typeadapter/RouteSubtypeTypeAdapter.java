// Stand-in for StravaZpot: the JSON form of RouteSubtype.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.route.model.RouteSubtype;

public class RouteSubtypeTypeAdapter extends RawValueTypeAdapter<RouteSubtype> {
    public RouteSubtypeTypeAdapter() {
        super(RouteSubtype.values());
    }
}
