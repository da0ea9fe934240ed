/*
 * Checks that an SMS broadcast reaching the app produces exactly one notification event on the
 * EventBus, carrying the message text. The test grants the SMS permissions, sets up MainActivity
 * and registers a subscriber. It then broadcasts a raw PDU and pumps the main looper for a fixed
 * time before counting what the subscriber collected.
 */
package com.dradanor.orunningplus.function.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.config.ShareConstants;
import bluetooth.event.MessageEvent;
import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.bean.NotificationDate;
import com.dradanor.orunningplus.function.main.MainActivity;

import java.time.Duration;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An SMS the phone receives is passed on to the watch. */
@RunWith(AppRunner.class)
public class SmsForwardTest {
    /** What BleService hands to the watch's manager (sendNotification). */
    public static class ToTheWatch {
        /**
         * A copy-on-write list, because with the default posting thread mode the subscriber runs
         * on whichever thread posts, which need not be the test thread.
         */
        final List<NotificationDate> sent = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            // Only events whose type equals ShareConstants.settings are kept, and their payload is
            // cast to NotificationDate; events of any other type are ignored.
            if (ShareConstants.settings.equals(event.messageType)) {
                sent.add((NotificationDate) event.message);
            }
        }
    }

    @Test
    public void anSmsReachesTheWatchOnce() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        shadowOf(Looper.getMainLooper()).idle(); // the app's service is bound
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup(); // it sets up the SMS listener once allowed
        ToTheWatch watch = new ToTheWatch();
        // Registered after setup, so events posted while the main screen starts are not counted.
        EventBus.getDefault().register(watch);

        // an SMS-DELIVER from +15551234567 saying "hi"
        byte[] pdu = HexFormat.of().parseHex("00040B915155214365F7000062215121430000" + "02E834");
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The "pdus" array of byte[] and the "format" string are the extras the platform's SMS
        // parsing reads from an SMS_RECEIVED intent.
        sms.putExtra("pdus", new Object[]{pdu});
        sms.putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        // Runs all 50 rounds of 100 ms looper time plus a 20 ms real sleep, with no early exit, so
        // a late duplicate would still be caught by the size check.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Cleans up before asserting, so a failed assertion does not leave the subscriber
        // registered or the activity alive for later tests.
        EventBus.getDefault().unregister(watch);
        main.destroy();
        assertEquals(1, watch.sent.size());
        assertEquals("hi", watch.sent.get(0).getContentText());
    }
}
