// Stand-in for StravaZpot: the JSON form of MeasurementPreference.
package com.sweetzpot.stravazpot.common.typeadapter;

import com.sweetzpot.stravazpot.athlete.model.MeasurementPreference;

public class MeasurementPreferenceTypeAdapter extends RawValueTypeAdapter<MeasurementPreference> {
    public MeasurementPreferenceTypeAdapter() {
        super(MeasurementPreference.values());
    }
}
