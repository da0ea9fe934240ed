// Stand-in for StravaZpot: the JSON form of WorkoutType.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.activity.model.WorkoutType;

public class WorkoutTypeTypeAdapter extends RawValueTypeAdapter<WorkoutType> {
    public WorkoutTypeTypeAdapter() {
        super(WorkoutType.values());
    }
}
