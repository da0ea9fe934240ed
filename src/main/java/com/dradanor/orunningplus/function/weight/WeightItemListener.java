package com.dradanor.orunningplus.function.weight;

/**
 * Connects the weight list's delete icons to the screen that owns the list, so a deleted record
 * leaves both the screen's list and the store.
 */
public final class WeightItemListener {
    public final WeightShowAllActivity activity;

    public WeightItemListener(WeightShowAllActivity activity) {
        this.activity = activity;
    }
}
