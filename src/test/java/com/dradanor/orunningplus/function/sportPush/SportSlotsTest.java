/*
 * Checks that a slot-list reply fed into the data sync manager while the slots screen is open
 * fills its list. It then checks that tapping a free slot starts SportPushActivity carrying the
 * same sport list. The bound device is stored first and forgotten after each test.
 */
package com.dradanor.orunningplus.function.sportPush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBinding;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.google.firebase.sessions.v0_2;

import java.util.Arrays;

import ota.BleCommandBuilder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The sport slots an Oplayer watch reports, and a free slot leading to the sport-push screen. */
@RunWith(AppRunner.class)
public class SportSlotsTest {
    @After
    public void unbind() {
        BoundWatch.forget();
    }

    @Test
    public void theWatchsSlotsAreListedAndAFreeOneOpensTheSportPushScreen() {
        BoundWatch.stored("DEVICE_OPLAYER", "AA:BB:CC:DD:32:02");
        SportPushSeatActivity slots = Robolectric.buildActivity(SportPushSeatActivity.class).setup().get();

        BluetoothDataSyncManager manager = v0_2.q();
        manager.registerListener();
        // three slots: running, a free one, cycling
        manager.onDataReceived(BleCommandBuilder.getInstance().buildCommand((byte) 2, (byte) -91, new byte[]{3, 2, 0, 6}));
        // Runs the main-thread posts that update the screen from the received data.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ActivitySportPushSeatBinding) slots.getMBind()).c;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(2, 9999, 6), slots.getSportArray());

        View free = null;
        // Stops at the first row whose bg_iv is visible; if no row has one, free stays null and
        // the click throws NullPointerException.
        for (int i = 0; i < list.getChildCount() && free == null; i++) {
            View slot = list.getChildAt(i).findViewById(R.id.bg_iv);
            free = slot.getVisibility() == View.VISIBLE ? slot : null;
        }
        free.performClick();
        Intent push = shadowOf(slots).getNextStartedActivity();
        assertEquals(SportPushActivity.class.getName(), push.getComponent().getClassName());
        // The started intent carries the whole sport list, 9999 included, not just the tapped
        // slot.
        assertEquals(Arrays.asList(2, 9999, 6), push.getIntegerArrayListExtra("sportArray"));
    }
}
