package com.google.android.material.bottomsheet;

import android.app.ForegroundServiceStartNotAllowedException;

/**
 * Checks on classes of API 31 that older systems lack; called only on API 31 and up.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Whether the error is the system's refusal to start a foreground service from the background.
     */
    public static boolean e(Object error) {
        return error instanceof ForegroundServiceStartNotAllowedException;
    }
}
