package com.bumptech.glide;

import com.dradanor.orunningplus.utils.SpUtils;

// The running plan's stored settings.
public final class PlanPrefs {
    private PlanPrefs() {
    }

    public static long getTrainingStartTime() {
        return SpUtils.getLong("training_start_time", 0L);
    }

    // 0, 1 or 2, as the time format screen stores it.
    public static int getWeekFormat() {
        return SpUtils.getInt("time_format_week", 0);
    }
}
