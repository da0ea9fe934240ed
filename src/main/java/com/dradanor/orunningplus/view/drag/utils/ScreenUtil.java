package com.dradanor.orunningplus.view.drag.utils;

import android.content.Context;

/** Screen size conversions for the dial designer. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
