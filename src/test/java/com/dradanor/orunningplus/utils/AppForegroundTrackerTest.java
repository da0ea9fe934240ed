/*
 * Calls the tracker's lifecycle callbacks by hand with plain activity objects, then checks its
 * static count and flags. A count of resumed activities decides foreground, and a pause during a
 * configuration change keeps the app in the foreground, so a rotation does not count as leaving.
 */
package com.dradanor.orunningplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradanor.orunningplus.AppRunner;

/** Foreground detection from activity pauses and resumes, rotation included. */
@RunWith(AppRunner.class)
// Plain Application until OSportApplication compiles.
public class AppForegroundTrackerTest {

    /**
     * Lets a test fake a rotation: isChangingConfigurations returns whatever rotating is set to.
     */
    public static class TestActivity extends Activity {
        boolean rotating;

        @Override
        public boolean isChangingConfigurations() {
            return rotating;
        }
    }

    private final AppForegroundTracker tracker = AppForegroundTracker.INSTANCE;

    @Before
    public void reset() {
        // The tracker's state is static and outlives each test, so every test starts from a zero
        // count with both flags false.
        AppForegroundTracker.activityCount = 0;
        AppForegroundTracker.changingConfigurations = false;
        AppForegroundTracker.isForeground = false;
    }

    @Test
    public void foregroundWhileAnyActivityIsResumed() {
        TestActivity first = new TestActivity();
        TestActivity second = new TestActivity();
        // Count walk: resume first gives 1, resume second 2, pause first 1 and still foreground,
        // pause second 0 and background.
        tracker.onActivityResumed(first);
        assertTrue(AppForegroundTracker.isForeground);
        tracker.onActivityResumed(second);
        tracker.onActivityPaused(first);
        assertTrue(AppForegroundTracker.isForeground);
        tracker.onActivityPaused(second);
        assertFalse(AppForegroundTracker.isForeground);
        assertEquals(0, AppForegroundTracker.activityCount);
    }

    @Test
    public void rotationDoesNotLeaveForeground() {
        TestActivity activity = new TestActivity();
        tracker.onActivityResumed(activity);
        activity.rotating = true;
        // Paused while rotating: foreground stays on and the rotation flag is raised.
        tracker.onActivityPaused(activity);
        assertTrue(AppForegroundTracker.isForeground);
        assertTrue(AppForegroundTracker.changingConfigurations);
        activity.rotating = false;
        tracker.onActivityResumed(activity);
        assertTrue(AppForegroundTracker.isForeground);
        assertFalse(AppForegroundTracker.changingConfigurations);
        // After the rotation's pause and resume the count is 1, not 2, so the round trip is not
        // counted twice.
        assertEquals(1, AppForegroundTracker.activityCount);
    }
}
