// Stand-in for StravaZpot: the JSON form of ActivityType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.activity.model.ActivityType;

public class ActivityTypeTypeAdapter extends RawValueTypeAdapter<ActivityType> {
    public ActivityTypeTypeAdapter() {
        super(ActivityType.values());
    }
}
