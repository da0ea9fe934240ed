/*
 * Tracks whether any of the app's activities is in the foreground, counting resumes minus pauses
 * in static state that every reader shares. isForeground turns true when the count leaves 0 and
 * false when it returns to 0, except across a configuration change.
 */
package com.dradanor.orunningplus.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public static int activityCount;
    public static boolean changingConfigurations;
    public static boolean isForeground;
    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activityCount--;
        // On rotation the pause sees changing as true, so a count of 0 leaves isForeground true.
        // The recreated activity's resume then finds the saved flag set, skips the update and
        // clears the flag.
        boolean changing = activity.isChangingConfigurations();
        if (activityCount == 0 && !changing) {
            isForeground = false;
        }
        changingConfigurations = changing;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int count = activityCount;
        if (count == 0 && !changingConfigurations) {
            isForeground = true;
        }
        activityCount = count + 1;
        changingConfigurations = false;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
