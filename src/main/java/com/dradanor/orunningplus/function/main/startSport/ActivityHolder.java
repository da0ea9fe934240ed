/*
 * Holds one GpsSportActivity in a final field set once at construction.
 */
package com.dradanor.orunningplus.function.main.startSport;

public final class ActivityHolder {
    public final GpsSportActivity activity;

    public ActivityHolder(GpsSportActivity activity) {
        this.activity = activity;
    }
}
