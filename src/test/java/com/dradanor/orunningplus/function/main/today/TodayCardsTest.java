/*
 * Checks cards of the Today list on the main screen after health data has been stored directly, as
 * a sync would store it. card turns the first-launch flag off and sets the layout type, builds
 * MainActivity and lets two seconds of looper time pass. It then searches the Today fragment's
 * RecyclerView for a laid-out child of the wanted view type. Each test binds a device under a new
 * address, stores data or none, and reads text views of the found card; the calorie test also
 * follows its click to DetailsActivity.
 */
package com.dradanor.orunningplus.function.main.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Today card list (TODAY_TYPE 0 and 2) of the main screen, on what a sync stored. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h3000dp") // tall enough for every card to be laid out
public class TodayCardsTest {
    /**
     * Counter shared by every test in the class, so each bound device gets a fresh address.
     */
    private static int devices;

    private static void bindDevice(String type) {
        // The counter goes into the fifth address byte as two hex digits; the first call gives
        // AA:BB:CC:DD:01:30.
        BoundWatch.stored(type, String.format("AA:BB:CC:DD:%02X:30", ++devices));
    }

    /**
     * Returns the date the given number of days back at hour 11, keeping the current minutes and
     * seconds.
     */
    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, 11);
        return c.getTime();
    }

    /** The main screen with the card list of this layout type; returns the card of this type. */
    private static View card(int todayType, int cardType) {
        // Both flags are written before the activity is built, so it reads them on creation.
        SpUtils.put(Boolean.FALSE, "IS_FIRST");
        SpUtils.putInt(todayType, "TODAY_TYPE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof TodayFragment) {
                RecyclerView cards = page.getView().findViewById(R.id.rv_card);
                for (int i = 0; i < cards.getChildCount(); i++) {
                    // Only children already laid out are checked, so a card below the visible area
                    // would not be found.
                    if (cards.getChildViewHolder(cards.getChildAt(i)).getItemViewType() == cardType) {
                        return cards.getChildAt(i);
                    }
                }
            }
        }
        // Fails when no Today fragment holds a card of that type.
        throw new AssertionError("no card of type " + cardType);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void theCalorieCardShowsTodaysStepRecordAndOpensTheCalorieDetails() {
        bindDevice(null);
        // Yesterday's 800 steps must not show; only today's 4321 should.
        HealthDataStore.saveCurrentStep(daysAgo(1), 800, 0.6f, 30f);
        HealthDataStore.saveCurrentStep(daysAgo(0), 4321, 3f, 150f);
        View calories = card(0, 6);
        assertEquals("4321", text(calories, R.id.tv_step_line));
        // startsWith allows any unit or suffix after 150.0.
        assertTrue(text(calories, R.id.tv_kcal_card).startsWith("150.0"));
        calories.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details page receives card type 6 as TodayDataType; 0 is what a missing extra would
        // read as.
        assertEquals(6, details.getIntExtra("TodayDataType", 0));
    }

    @Test
    public void aVeepooWatchsGlucoseCardWithoutAReadingShowsNoValue() {
        bindDevice("DEVICE_VEEPOO");
        View glucose = card(2, 18);
        // With no reading stored, the glucose value shows 0.00 and its time 00:00.
        assertEquals("0.00", text(glucose, R.id.tv_blood_glucose_card));
        assertEquals("00:00", text(glucose, R.id.tv_last_blood_glucose_card_time));
    }
}
