/*
 * Robolectric tests of the home dashboard fragment shown inside MainActivity. Before each test a
 * new bound device is saved, and after each test it is forgotten. Each test first stores the
 * values the page reads: the card bitmask in SpUtils, or heart-rate history in HealthDataStore. It
 * then builds MainActivity, finds the fragment among its fragments and checks a card's visibility
 * or text. The card test goes through the manage screen and a second MainActivity, and the
 * heart-rate test polls because its data arrives off the main thread.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The default home page (TODAY_TYPE 3): the cards the user chose and the day's values in them. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h3000dp") // tall enough for the manage screen's lists
public class TodaySpecificTest {
    /**
     * Counts binds across all tests in this JVM so each test's device gets its own BLE address; it
     * is static because JUnit creates a fresh instance for every test.
     */
    private static int devices;

    @Before
    public void bindDevice() {
        SpUtils.put(Boolean.FALSE, "IS_FIRST");
        DeviceInfo device = new DeviceInfo();
        // %02X pads the counter to two uppercase hex digits, so the third bind in a run gets
        // AA:BB:CC:DD:03:31; beyond 255 the field would grow past two digits.
        device.setBleAddress(String.format("AA:BB:CC:DD:%02X:31", ++devices));
        device.setBind(true);
        AppDataHolder.getInstance().saveDeviceInfo(device);
    }

    @After
    public void unbind() {
        BoundWatch.forget();
    }

    /**
     * Keeps the current seconds and milliseconds and fixes the minute at 10, so at(1, 12) is
     * yesterday at 12:10 and at(0, 10) is today at 10:10, the time the heart-rate test waits for.
     */
    private static Date at(int daysAgo, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 10);
        return c.getTime();
    }

    private static TodaySpecificFragment dashboard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by two seconds so delayed startup posts run before the
        // fragment is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only the activity's top-level fragments are searched, and the first
        // TodaySpecificFragment found is returned.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof TodaySpecificFragment) {
                return (TodaySpecificFragment) page;
            }
        }
        throw new AssertionError("no home page");
    }

    private static View card(TodaySpecificFragment page, int id) {
        return page.getView().findViewById(id);
    }

    private static String text(TodaySpecificFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theHomePageShowsTheCardsChosenOnTheManageScreen() {
        // Bits 0, 1 and 11 give 1 + 2 + 2048 = 2051, which is stored before the activity is built
        // so the page sees it on creation.
        SpUtils.putInt(1 | 1 << 1 | 1 << 11, "SPECIFIC_MODEL"); // the watch offers heart rate, sleep and sport
        TodaySpecificFragment page = dashboard();
        assertEquals(View.GONE, card(page, R.id.cv_specific_sport).getVisibility()); // heart rate alone at first

        card(page, R.id.cv_specific_manager).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // manage activity from that intent itself.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ManagerSpecificActivity manage = Robolectric.buildActivity(ManagerSpecificActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView offered = manage.getMBind().c;
        // The item's position in disabledItems is used as a child index, which matches only while
        // every row is laid out on screen, hence the 3000dp-tall qualifier.
        offered.getChildAt(manage.disabledItems.indexOf(-12)).performClick(); // add sport (code 12)
        shadowOf(Looper.getMainLooper()).idle();
        manage.getMBind().b.getChildAt(manage.enabledItems.indexOf(1)).performClick(); // remove heart rate
        manage.getMBind().e.performClick(); // save, which reopens the main screen

        // Robolectric does not act on the intent the save starts, so a fresh MainActivity is built
        // to read back the saved card choice.
        page = dashboard();
        assertEquals(View.VISIBLE, card(page, R.id.cv_specific_sport).getVisibility());
        assertEquals(View.GONE, card(page, R.id.cv_specific_sleep).getVisibility()); // "12" is not sleep's "2"
    }

    @Test
    public void theHeartRateCardShowsTheDaysLatestReading() throws InterruptedException {
        HealthDataStore.saveHistoryHeartRate(70, at(0, 8));
        HealthDataStore.saveHistoryHeartRate(90, at(0, 10));
        HealthDataStore.saveHistoryHeartRate(60, at(1, 12));
        TodaySpecificFragment page = dashboard();
        // Polls up to 100 times with a 20 ms sleep, about two seconds in all, until the time reads
        // 10:10. The 90 at 10:10 is today's latest reading, and yesterday's 60 at 12:10 must be
        // ignored even though its hour is later. On timeout the loop just ends and the assertion
        // below reports it.
        for (int i = 0; i < 100 && !"10:10".equals(text(page, R.id.tv_last_hr_time)); i++) {
            Thread.sleep(20); // the chart's query runs on a background thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("90", text(page, R.id.tv_hr_line));
    }
}
