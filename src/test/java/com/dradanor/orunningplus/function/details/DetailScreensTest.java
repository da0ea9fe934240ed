/*
 * Checks the step day screen and the blood oxygen screen against records stored for today.
 * stepDayTotal hosts a StepDetailDayFragment in a bare FragmentActivity after posting today's
 * date, then reads its total line. The step tests cover two cases: only hourly records, and hourly
 * records together with a day total from the watch. Before every test, bindDevice binds an address
 * not yet used in this class.
 */
package com.dradanor.orunningplus.function.details;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import bluetooth.event.MessageEvent;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBinding;
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity;
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import com.dradanor.orunningplus.manager.HealthDataStore;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The detail screens' summaries of what a sync stored. */
@RunWith(AppRunner.class)
public class DetailScreensTest {
    /**
     * Grows across the tests in this class, so each test binds a different address ending in 02.
     */
    private static int devices;

    @Before
    public void bindDevice() {
        // Unlike the other detail tests, no device type is passed here.
        BoundWatch.stored(null, String.format("AA:BB:CC:DD:%02X:02", ++devices));
    }

    private static Date today(int hour) {
        // Keeps today's date and the current seconds, setting only the hour and minute, so records
        // land at that hour of the current day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 10);
        return c.getTime();
    }

    /** The step day screen for today; returns its total line. */
    private static String stepDayTotal() {
        // Posted sticky before the fragment exists, so the fragment can still pick up the date
        // once it is created.
        EventBus.getDefault().postSticky(new MessageEvent("TodayDate", new Date()));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StepDetailDayFragment screen = new StepDetailDayFragment();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // The total line is taken to be the second child of the fragment's root view.
        return ((TextView) ((ViewGroup) screen.getView()).getChildAt(1)).getText().toString();
    }

    @Test
    public void stepDayShowsTheSumOfTheSyncedHoursWhenNoDayTotalCame() {
        HealthDataStore.saveDailyStep(today(9), 500, 0.4f, 20f);
        HealthDataStore.saveDailyStep(today(10), 700, 0.5f, 30f);
        // With no day total stored, the hours are summed: 500 + 700 = 1200.
        assertEquals("1200", stepDayTotal());
    }

    @Test
    public void stepDayPrefersTheWatchsDayTotal() {
        HealthDataStore.saveDailyStep(today(9), 500, 0.4f, 20f);
        HealthDataStore.saveCurrentStep(today(11), 4321, 3f, 150f);
        // The hourly 500 is ignored once a day total of 4321 exists.
        assertEquals("4321", stepDayTotal());
    }

    @Test
    public void bloodOxygenDayShowsTheHighestAndLowestSyncedReading() {
        HealthDataStore.saveHistoryBloodOxygen(97, today(2));
        HealthDataStore.saveHistoryBloodOxygen(88, today(3));
        BloodOxygenActivity screen = Robolectric.buildActivity(BloodOxygenActivity.class).setup().get();
        ActivityBloodOxygenBinding shown = (ActivityBloodOxygenBinding) screen.getMBind();
        // The test expects g to hold the higher of the two readings and h the lower.
        assertEquals("97%", shown.g.getText().toString());
        assertEquals("88%", shown.h.getText().toString());
    }
}
