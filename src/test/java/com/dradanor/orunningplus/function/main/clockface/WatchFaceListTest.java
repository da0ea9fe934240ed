/*
 * Serves a one-dial list and a 4-byte dial file from a local server, pairs an Oplayer watch at 20
 * percent battery and opens ClockFaceActivity for dial slot 1. Tapping the dial at that battery
 * must toast watchface_low_power and never request the file. The stored device is then raised to
 * 80 percent and saved. A second tap must then lead to a written packet equal to
 * BleCommandBuilder's dial command for slot 1 and 4 bytes.
 */
package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.LocalServer;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Arrays;
import java.util.List;

import ota.BleCommandBuilder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The dial list a slot's edit opens: a push waits for a charged watch, then goes to the slot. */
@RunWith(AppRunner.class)
public class WatchFaceListTest {
    @After
    public void unpair() {
        DialWatch.unpair();
    }

    @Test
    public void aLowBatteryStopsThePushAndAChargedWatchGetsTheDialForItsSlot() throws Exception {
        try (LocalServer server = new LocalServer()) {
            server.answer("/one.bin", new byte[]{1, 2, 3, 4}).answer("/otav2/api/v1/user/checkClockDial.php",
                    "{\"status\":0,\"msg\":\"success\",\"format\":\"1\",\"digest\":\"d1\",\"data\":[{\"id\":\"5\",\"dialName\":\"Five\","
                            + "\"filePath\":\"" + server.url() + "one.bin\"}]}");
            System.setProperty("remoteconfig.otav2_url", server.url());
            List<byte[]> written = DialWatch.oplayer(20);
            ClockFaceActivity screen = Robolectric.buildActivity(ClockFaceActivity.class,
                    new Intent().putExtra("dial_position", 1)).setup().get();
            ClockFaceFragment dials = (ClockFaceFragment) screen.getSupportFragmentManager().getFragments().get(0);
            RecyclerView list = dials.getMBind().rvDial;
            // The adapter can still be null while the list loads, so it is checked before its
            // count is read.
            DialWatch.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

            DialWatch.tapFirstDial(list);
            assertEquals(screen.getString(R.string.watchface_low_power), ShadowToast.getTextOfLatestToast());
            // requests records what the server was asked for; no one.bin means the low battery
            // stopped the push before any download.
            assertFalse(server.requests.toString().contains("one.bin"));

            DeviceInfo watch = UserDataManager.Companion.getInstance().getDeviceInfo();
            // Battery 80 replaces the 20 set at pairing before the second tap.
            watch.setBattery(80);
            RealmExtensionsKt.q(watch);
            DialWatch.tapFirstDial(list);
            // The expected packet is built from slot 1, taken from the intent extra, and size 4,
            // the length of one.bin's bytes, so a match shows the file went to the slot the screen
            // was opened for.
            byte[] slotAndSize = BleCommandBuilder.getInstance().buildDialCommand(1, 4);
            DialWatch.await(() -> written.stream().anyMatch(packet -> Arrays.equals(packet, slotAndSize)));
        }
    }
}
