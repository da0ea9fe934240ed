/*
 * Tests the Sport tab's history using a run recorded by GpsSportActivity and two workouts saved
 * the way a watch sync saves them. RxJava's computation scheduler is swapped for a TestScheduler,
 * so the run's countdown advances only when the test moves the clock; the hook is reset after each
 * test. runOnThePhone completes text-to-speech setup, runs the countdown and feeds three GPS
 * fixes. It then ends the run through an event and opens the details page from the intent the run
 * started. The main screen's month list is then clicked for the current and previous month.
 */
package com.dradanor.orunningplus.function.main.sport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import bluetooth.event.MessageEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding;
import com.dradanor.orunningplus.databinding.FragmentSportBinding;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.google.android.gms.location.LocationResult;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Sport tab's history: a run recorded on the phone alone and the watch's synced workouts. */
@RunWith(AppRunner.class)
public class SportHistoryTest {
    /**
     * Virtual clock behind every computation-scheduler task; time moves only through
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Grants fine location before any run screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BoundWatch.stored(null, "AA:BB:CC:DD:32:01");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static Location fix(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Location speed is in metres per second, 2.5 here.
        location.setSpeed(2.5f);
        return location;
    }

    /** A run on the phone: the spoken countdown, three fixes, then the end (the long press or the watch). */
    private SportDetailsActivity runOnThePhone() {
        GpsSportActivity run = Robolectric.buildActivity(GpsSportActivity.class, new Intent().putExtra("model", 2)).setup().get();
        // Completes text-to-speech setup as a successful engine would.
        shadowOf(run.getTextToSpeech()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Four seconds of virtual time fire the countdown's computation-scheduler ticks; the
        // looper idle then runs what they posted to the main thread.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // Three fixes: the second lies 0.010 degrees north of the first, the third 0.015 degrees
        // east of the second, giving the track its three points.
        run.getLocationCallback().onLocationResult(LocationResult.create(Arrays.asList(
                fix(48.850, 2.350), fix(48.860, 2.350), fix(48.860, 2.365))));
        // Posts MessageEvent(1) on the default bus to end the run, after which the run starts the
        // details activity whose intent is taken next.
        EventBus.getDefault().post(new MessageEvent(1));
        Intent detail = shadowOf(run).getNextStartedActivity();
        return Robolectric.buildActivity(SportDetailsActivity.class, detail).setup().get();
    }

    /** A run from the watch, stored as its sync stores one (SportCallbackHandler). */
    private static void syncedRun(Calendar day) {
        day.set(Calendar.HOUR_OF_DAY, 7);
        // Only the date differs between calls: the workout is stored at 07:00 on the given day
        // with the same fixed figures each time.
        HealthDataStore.saveSportWithDetails(day.getTime(), 2, 1800L, 4000, 5.0f, 300f, 150, 90, 120,
                0, 0, 0, 300, 420, 360, null, null, null, null, null, null);
    }

    @Test
    public void thePhonesRunShowsWithItsTrackAndHistoryCountsEachMonth() {
        SportDetailsActivity detail = runOnThePhone();
        ActivitySportDetailsBinding shown = (ActivitySportDetailsBinding) detail.getMBind();
        assertEquals(View.VISIBLE, shown.mapLayout.getVisibility());
        assertEquals(3, detail.getGpsList().size());

        // One synced workout this month and one last month, on top of the phone run, which also
        // falls this month.
        syncedRun(Calendar.getInstance());
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        syncedRun(lastMonth);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SportFragment history = main.getSportFragment();
        FragmentSportBinding tab = (FragmentSportBinding) history.getMBind();
        BaseQuickAdapter months = (BaseQuickAdapter) tab.rvDate.getAdapter();
        // The last entry is the current month; the expected 2 matches its phone run plus this
        // month's synced workout.
        months.getOnItemClickListener().onItemClick(months, null, months.getItemCount() - 1);
        assertEquals("2", tab.q.getText().toString());
        // The entry before it is last month, expected to read 1 for its single synced workout.
        months.getOnItemClickListener().onItemClick(months, null, months.getItemCount() - 2);
        assertEquals("1", tab.q.getText().toString());
    }
}
