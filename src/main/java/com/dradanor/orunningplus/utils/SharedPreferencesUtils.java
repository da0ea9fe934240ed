package com.dradanor.orunningplus.utils;

import android.content.Context;

/** Settings read through a context by the planning screens. */
public final class SharedPreferencesUtils {
    private SharedPreferencesUtils() {
    }

    /** The distance unit setting "CURR_UNIT": 0 metric, 1 imperial. */
    public static int getUnit(Context context) {
        return SpUtils.getInt("CURR_UNIT", 0);
    }
}
