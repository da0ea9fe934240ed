/*
 * Pairs a CRP watch, adds two zones through WorldClockAddActivity, and reads the city names the
 * watch received each time WorldClockActivity opens. rename() taps a zone's row in the list,
 * builds the abbreviation editor from the intent that tap started, types text and saves. The test
 * checks that cities arrive upper-cased from the zone, that a trimmed, upper-cased abbreviation
 * replaces the city, and that an empty one brings the zone's own name back.
 */
package com.dradanor.orunningplus.function.worldClock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.PairedCrpWatch;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBinding;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBinding;
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** World clocks on a bound CRP watch: added from the zone list, renamed in the abbreviation editor. */
@RunWith(AppRunner.class)
public class WorldClockTest {
    @After
    public void unbind() {
        // Unbinding after each test keeps the pairing from leaking into later tests.
        PairedCrpWatch.unbind();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Idles first so the adapter's data is posted, then measures and lays out so the rows
        // exist to click.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void addClock(String zone) {
        WorldClockAddActivity add = Robolectric.buildActivity(WorldClockAddActivity.class).setup().get();
        ActivityWorldClockAddBinding screen = (ActivityWorldClockAddBinding) add.getMBind();
        // Filters the zone list to the given zone so the first row is the wanted one.
        add.filterClocks(zone, true);
        // Taps the add icon on the first filtered row.
        laidOut(screen.c).getChildAt(0).findViewById(R.id.rl_world_clock_add_img).performClick();
        screen.g.performClick();
    }

    /** Opens the clock list, as the watch gets it; returns the cities sent, sorted. */
    private static List<String> openList(PairedCrpWatch watch) {
        // Cleared first so the list holds only what this opening sends.
        watch.worldClocks.clear();
        Robolectric.buildActivity(WorldClockActivity.class).setup();
        // Sorted so the check does not depend on the order the clocks are stored in.
        return watch.worldClocks.stream().map(c -> c.getCity()).sorted().collect(Collectors.toList());
    }

    /** Taps the zone's row and saves the text typed in its abbreviation editor. */
    private static void rename(String zone, String typed) {
        WorldClockActivity list = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        RecyclerView rows = laidOut(((ActivityWorldClockBinding) list.getMBind()).rvWorldClock);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_world_clock_name);
            // Matches any row whose name starts with the zone; every matching row is tapped.
            if (name.getText().toString().startsWith(zone)) {
                rows.getChildAt(i).findViewById(R.id.rl_world_clock).performClick();
            }
        }
        // The intent the row tap started carries the zone on to the editor built next.
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WorldClockAbbreviationActivity edit = Robolectric.buildActivity(WorldClockAbbreviationActivity.class, editor).setup().get();
        ActivityWorldClockAbbreviationBinding screen = edit.getMBind();
        ((TextView) screen.etAbbreviation).setText(typed);
        screen.b.b.performClick();
        // Saving must finish the editor.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void addedClocksReachTheWatchAndAnAbbreviationIsSavedOrRestored() {
        PairedCrpWatch watch = PairedCrpWatch.pair();
        RealmExtensionsKt.c(new WorldClockBean());
        addClock("Asia/Tokyo");
        addClock("Europe/Paris");
        assertEquals(List.of("PARIS", "TOKYO"), openList(watch));

        // " tyo " must come back as TYO, trimmed and upper-cased.
        rename("Asia/Tokyo", " tyo ");
        assertEquals(List.of("PARIS", "TYO"), openList(watch));
        // an empty abbreviation is not saved: the zone's own comes back
        rename("Asia/Tokyo", "");
        assertEquals(List.of("PARIS", "TOKYO"), openList(watch));
    }
}
