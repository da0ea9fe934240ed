/*
 * Saves hourly steps and sleep through HealthDataStore for a freshly bound device and reads them
 * back by day, as the screens read them. Before each test a device with a new address is bound,
 * built from a counter, so each test starts with its own device. The step tests check one entry
 * per hour, keeping the largest count. The sleep test checks that a second save for the same night
 * replaces the day's summary.
 */
package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.bean.SleepBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Synced records into the store and back out the way the screens read them. */
@RunWith(AppRunner.class)
public class HealthDataStoreTest {
    /**
     * Today at the given hour and ten past; seconds and milliseconds stay as now.
     */
    private static Date today(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 10);
        return c.getTime();
    }

    /**
     * Static because JUnit makes a new instance per test, so an instance field would start at 0
     * every time.
     */
    private static int devices;

    @Before
    public void bindDevice() {
        // The fifth byte of the address is the counter in hex, e.g. 01 for the first test and 02
        // for the second.
        BoundWatch.stored(null, String.format("AA:BB:CC:DD:%02X:01", ++devices));
    }

    @Test
    public void hourlyStepsOfASyncAreReadBackForTheDay() {
        HealthDataStore.saveDailyStep(today(9), 500, 0.4f, 20f);
        HealthDataStore.saveDailyStep(today(10), 700, 0.5f, 30f);
        // Two different hours give two entries for today.
        List<StepBean> hours = HealthDataStore.getStepsByDate(new Date(), true);
        assertEquals(2, hours.size());
    }

    @Test
    public void aResentHourKeepsOnlyItsLargestCount() {
        HealthDataStore.saveDailyStep(today(9), 500, 0.4f, 20f);
        // Three saves for 9 o'clock leave one entry holding 800, the largest, even though 300 was
        // saved last.
        HealthDataStore.saveDailyStep(today(9), 800, 0.6f, 30f);
        HealthDataStore.saveDailyStep(today(9), 300, 0.2f, 10f);
        List<StepBean> hours = HealthDataStore.getStepsByDate(new Date(), true);
        assertEquals(1, hours.size());
        assertEquals(800, hours.get(0).getStep());
    }

    @Test
    public void aResyncedNightReplacesTheDaysSleepSummary() {
        // Light first, then deep, as every sync passes them.
        HealthDataStore.saveSleepAndSyncHealth(200, 100, today(0), 10);
        // The second save for the same night replaces the first: light 300, deep 120, and the
        // fourth argument, 15, read back as sober.
        HealthDataStore.saveSleepAndSyncHealth(300, 120, today(0), 15);
        SleepBean night = HealthDataStore.getLatestSleep(new Date());
        assertEquals(300, night.getLight());
        assertEquals(120, night.getDeep());
        assertEquals(15, night.getSober());
    }
}
