/*
 * Stores Oplayer feature and dial-version values, pairs an Oplayer watch and opens MainActivity on
 * the settings tab. After a pause and resume, it finds the row whose text is main_clock_face. It
 * lays the list out so that row has a view, clicks it, and expects DialSelectActivity among the
 * started activities.
 */
package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.settings.SettingsFragment;
import com.dradanor.orunningplus.utils.SpUtils;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The settings row of the watch faces, for a watch with dial slots. */
@RunWith(AppRunner.class)
public class WatchFaceSettingsRowTest {
    @After
    public void unpair() {
        DialWatch.unpair();
    }

    @Test
    public void theRowOpensTheSlotsOfAnIcWatch() throws Exception {
        // Both stored values are set before pairing and before the screen opens, so the settings
        // page can read them when it builds its rows.
        SpUtils.put(128L, "oplayer_device_function_long");
        SpUtils.put(2, "oplayer_device_dial_version");
        DialWatch.oplayer(80);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        main.getMBind().bnvMain.setSelectedItemId(R.id.tab_settings);
        app.pause().resume(); // the rows of the watch's kind are added when the page comes back
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = main.getSettingsFragment();
        List<SettingItem> rows = settings.getSettingsAdapter().getData();
        int row = 0;
        // The search has no bound of its own; if no row carries the main_clock_face text, rows.get
        // throws IndexOutOfBoundsException.
        while (!main.getString(R.string.main_clock_face).equals(rows.get(row).getItemText())) {
            row++;
        }
        RecyclerView list = settings.getMBind().settingsList;
        list.measure(0, 0);
        // A 1080 by 4000 layout lets the RecyclerView bind enough holders that the found row has a
        // view to click; a row outside the laid-out height would give a null holder.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Started intents with no component are skipped until one naming a class appears; if the
        // queue empties first, next becomes null and getComponent throws.
        while (next.getComponent() == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(DialSelectActivity.class.getName(), next.getComponent().getClassName());
    }
}
