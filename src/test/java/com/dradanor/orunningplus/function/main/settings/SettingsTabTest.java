/*
 * Exercises MainActivity's settings tab and the pages it leads to, with a watch bound through
 * BoundWatch or with none. settingsTab builds the main screen and lets two seconds of main-looper
 * time pass, so that delayed header work runs before the binding is read. The tests cover the
 * header text and hub rows that open pages which stay open. They also cover the watch hub's
 * firmware and find actions on a pointer watch, unbinding a ZH watch, and resuming the main screen
 * with a FitCloud band not yet bound. The @After hook forgets any bound watch so no state carries
 * into the next test.
 */
package com.dradanor.orunningplus.function.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.WatchLink;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivity;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.google.firebase.sessions.y0_2;
import com.zhapp.ble.callback.CallBackUtils;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab: its header, its rows and hubs with and without a watch, unbinding. */
@RunWith(AppRunner.class)
public class SettingsTabTest {
    private static final String WATCH = "00:11:22:33:44:55";

    private static void settle() {
        // Advances the main looper by two seconds of fake time, running posted and delayed tasks
        // that fall in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void unbindTheWatch() {
        BoundWatch.forget();
    }

    private static FragmentSettingsBinding settingsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main.getSettingsFragment().getMBind();
    }

    @Test
    public void theHeaderShowsTheWatchOnTheFirstVisit() {
        DeviceInfo watch = BoundWatch.bind("DEVICE_VEEPOO", WATCH);
        watch.setBleName("W1");
        watch.setBattery(37);
        // Hands the edited watch record to UserDataManager, which the tab reads for its name and
        // battery.
        UserDataManager.Companion.getInstance().setDeviceInfo(watch);
        FragmentSettingsBinding header = settingsTab();
        assertEquals("W1", header.tvDeviceName.getText().toString());
        assertEquals("37 %", header.tvBattery.getText().toString());
        // The label must be some text, a space, a day-month-year date and an hour:minute time.
        assertTrue(header.tvLastSynced.getText().toString().matches(".+ \\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d"));
    }

    @Test
    public void theHubsOpenWithNoWatch() {
        FragmentSettingsBinding tab = settingsTab();
        Activity host = (Activity) tab.getRoot().getContext();
        // Clicks each of the four rows in turn and takes the intent that row started.
        for (View row : List.of(tab.defaultRowTwentySeven, tab.defaultRowTwentyEight, tab.defaultRowTwentyNine, tab.defaultRowTwentyTwo)) {
            row.performClick();
            Intent hub = shadowOf(host).getNextStartedActivity();
            assertFalse(hub.getComponent().getClassName(), Robolectric.buildActivity(Activity.class, hub).setup().get().isFinishing());
        }
        // The system settings page is also built directly and must stay open.
        assertFalse(Robolectric.buildActivity(SystemSetActivity.class).setup().get().isFinishing());
    }

    @Test
    public void theWatchHubOpensTheFirmwarePageAndFindsThePointerWatch() throws InterruptedException {
        BoundWatch.bind("DEVICE_POINTER", WATCH);
        List<byte[]> sent = WatchLink.pointer().sent;
        y0_2.y().connectState = 100;

        WatchSettingsActivity hub = Robolectric.buildActivity(WatchSettingsActivity.class).setup().get();
        hub.getMBind().rlFirmware.performClick();
        assertEquals(FirmwareUpdateActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.getMBind().rlFindDevice.performClick();
        // Idles the main looper so the work the click posted can start the write.
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 50 times at 20 ms, about one second, for the first write, since it is sent
        // off the main thread.
        for (int i = 0; i < 50 && sent.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(40, sent.get(0)[0]); // the pointer watch's find command
    }

    @Test
    public void unbindingAZhWatchLeavesItUnboundSoNoReconnectLinksItAgain() {
        BoundWatch.bind("DEVICE_ZH", WATCH);
        settingsTab().deviceInfoRow.performClick();
        // Confirms the unbind dialog through its positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        CallBackUtils.unbindDeviceCallBack.unbindDeviceSuccess(); // the watch SDK confirms the unbind
        DeviceInfo watch = UserDataManager.Companion.getInstance().getDeviceInfo();
        assertFalse(watch.isBind());
        // The unbind leaves the record both unbound and flagged as disconnected by hand.
        assertTrue(watch.isHandDisConnect());
    }

    @Test
    public void theMainScreenResumesWithAFitCloudBandInCharge() {
        DeviceInfo band = BoundWatch.bind("DEVICE_FITCLOUD", WATCH);
        band.setBind(false); // found and linked, its config not yet read
        UserDataManager.Companion.getInstance().setDeviceInfo(band);
        // Passes when the main screen builds and does not finish itself while the band's bind flag
        // is false.
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }
}
