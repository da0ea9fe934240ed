/*
 * Checks two paths by which watch data reaches the UI. The first binds a Veepoo watch, reports its
 * link up and stores one sport record for today plus a GPS point. It then expects MainActivity's
 * SportFragment adapter to hold exactly that record. The second opens the dial page, marks a send
 * in flight and calls DialSendCallback2's completion directly, expecting the flag cleared and the
 * success toast. settle() idles the main looper for two seconds so posted work has run before each
 * assertion.
 */
package com.dradanor.orunningplus.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment;
import com.dradanor.orunningplus.function.main.sport.SportFragment;
import com.dradanor.orunningplus.manager.DialSendCallback2;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.manager.VeepooCallbackListener;
import com.dradanor.orunningplus.manager.VeepooManager;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The main screen and the dial page with a connected watch's data: stored field names and the watch's events. */
@RunWith(AppRunner.class)
public class WatchDataWiringTest {
    private static final String WATCH = "AA:BB:CC:DD:EE:01";

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theMainScreenOpensWithAWorkoutOfThisMonthAndItsTrack() {
        BoundWatch.bind("DEVICE_VEEPOO", WATCH);
        new VeepooCallbackListener(VeepooManager.getInstance(), 0).notifyState(0); // the watch's link is up
        Calendar now = Calendar.getInstance();
        // MONTH from Calendar is zero-based, so one is added; March gives 2 + 1 = 3, which places
        // the record in the month the sport page lists.
        HealthDataStore.saveSportRecord(WATCH, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                8, 0, 0, 1, 1800L, 3000, 2.5f, 120f, 150, 90, 120, 280, 420, 330, 12, 8, 10);
        HealthDataStore.saveGpsPoint(1, new Date(), 48.1, 11.5, 500, 0, 300);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The screen must stay open when it loads this record and track.
        assertFalse(main.isFinishing());
        Fragment sport = main.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SportFragment).findFirst().orElseThrow();
        // Exactly one entry, matching the single record saved above.
        assertEquals(1, ((SportFragment) sport).sportAdapter.getData().size());
    }

    @Test
    public void theEndOfADialTransferReachesTheDialPage() {
        ClockFaceActivity screen = Robolectric.buildActivity(ClockFaceActivity.class).setup().get();
        settle();
        ClockFaceFragment dials = (ClockFaceFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The flag is raised by hand so that the completion call has a send in flight to end.
        dials.isSendingDial = true;
        new DialSendCallback2().onComplete("/watch/dial.bin"); // the watch SDK's end of the transfer
        settle();
        assertFalse(dials.isSendingDial);
        assertEquals(screen.getString(R.string.watchface_update_success), ShadowToast.getTextOfLatestToast());
    }
}
