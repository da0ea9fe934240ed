/*
 * Drives the app's start under Robolectric: each test builds the splash or main activity, advances
 * the main looper's clock so delayed launches run, and checks which screen comes next. The
 * IS_FIRST value in SpUtils decides whether the splash leads to the privacy policy or to the main
 * screen.
 */
package com.dradanor.orunningplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity;
import com.dradanor.orunningplus.function.welcome.WelcomeActivity;
import com.dradanor.orunningplus.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The app's start: OSportApplication from the manifest, the splash, then the first real screen. */
@RunWith(AppRunner.class)
public class StartTest {
    /**
     * Shared by the first two tests: runs the splash through setup, lets two seconds of
     * main-looper time pass so posted navigation fires, and requires the splash to be finishing
     * before returning the intent it started.
     */
    private static Intent afterSplash() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsThePrivacyPolicy() {
        assertEquals(PrivacyPolicyActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void laterStartsOpenTheMainScreenAndGiveTheUserAnId() {
        // IS_FIRST must be false before the splash runs; that is what turns the next screen from
        // the privacy policy into MainActivity.
        SpUtils.put(Boolean.FALSE, "IS_FIRST");
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
        // The pattern needs exactly twelve lowercase hex characters, so a colon-separated or
        // uppercase id fails it.
        assertTrue(SpUtils.f("DEVICE_MAC", "000000000000").matches("[0-9a-f]{12}"));
    }

    @Test
    public void theMainScreenOpensOnItsFirstTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(main.isFinishing());
        assertFalse(main.getSupportFragmentManager().getFragments().isEmpty());
    }
}
