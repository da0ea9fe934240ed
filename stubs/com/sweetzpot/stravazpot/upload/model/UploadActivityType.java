// Stand-in for StravaZpot: the activity type of an upload, sent as its lower-case name.
package com.sweetzpot.stravazpot.upload.model;

import java.util.Locale;

public enum UploadActivityType {
    RIDE,
    RUN,
    SWIM,
    HIKE,
    WALK;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
