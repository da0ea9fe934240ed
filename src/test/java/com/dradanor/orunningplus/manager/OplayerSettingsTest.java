/*
 * Drives the Oplayer settings screens against a scripted watch link. Before each test the watch is
 * bound, the manager this makes current is taken, and a fake GATT from WatchLink is put into the
 * shared BleConnectionManager, so frames the app writes land in the sent list. Tests then open
 * activities, feed replies back through onDataReceived, and check the written frames or the stored
 * Realm rows. Set-up and tear-down must pair up, because the connection registry, the manager and
 * the stored data are singletons that carry over to the next test.
 */
package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.WatchLink;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.function.ice.IceActivity;
import com.dradanor.orunningplus.function.ice.IceAddActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.view.PasswordInputDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.ble.gatt.BleConnectionManager;
import ota.BleCommandBuilder;
import ota.ConnectRegistry;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Settings that an Oplayer watch gets over its GATT link, and what it asks of the app. */
@RunWith(AppRunner.class)
public class OplayerSettingsTest {
    /**
     * Shared with the WatchLink from set-up, so it fills as the app writes; index 0 holds the
     * first frame written.
     */
    private List<byte[]> sent;
    private BluetoothDataSyncManager watch;

    @Before
    public void linkAnOplayerWatch() {
        BleConnectionManager link = ConnectRegistry.getInstance().bleConnectionManager;
        link.listeners = null; // a new process: no receiver yet
        BoundWatch.bind("DEVICE_OPLAYER", "00:11:22:33:44:66");
        // Read after bind, which is what makes an Oplayer manager current; the cast fails if
        // binding chose another kind.
        watch = (BluetoothDataSyncManager) BleConnectManager.getInstance().currentManager;
        WatchLink oplayer = WatchLink.oplayer();
        sent = oplayer.sent;
        link.bluetoothGatt = oplayer.open("00:11:22:33:44:66", link.gattCallback);
        // Set by hand because no real connect runs in these tests.
        link.connectionState = 2;
    }

    /** The link and the manager outlive the test, as the app's singletons do: they end unlinked, no watch bound. */
    @After
    public void unlinkTheWatch() {
        // Unregistered while the link still exists; the shared link is then emptied so the next
        // set-up starts with no GATT and no bound watch.
        watch.unregisterListener();
        BleConnectionManager link = ConnectRegistry.getInstance().bleConnectionManager;
        link.bluetoothGatt = null;
        link.connectionState = 0;
        BoundWatch.forget();
    }

    private static void addIce(String name, String phone) {
        IceAddActivity add = Robolectric.buildActivity(IceAddActivity.class).setup().get();
        add.getMBind().edIceAddName.setText(name);
        add.getMBind().edIceAddPhone.setText(phone);
        add.getMBind().ivSave.performClick();
    }

    /**
     * The first eight bytes are the frame header, 0xBA first; a 25-byte contact frame leaves the
     * 17-byte body asserted below.
     */
    private static byte[] payload(byte[] frame) {
        assertEquals((byte) 0xBA, frame[0]);
        return Arrays.copyOfRange(frame, 8, frame.length);
    }

    @Test
    public void iceContactsGoOneCommandEachAndAnEmptyNameIsRefused() {
        RealmExtensionsKt.deleteAll(new IceBean()); // the store outlives a test class
        addIce("", "12");
        // The store was emptied just above, so any row here could only have come from the nameless
        // save.
        assertNull(RealmExtensionsKt.queryFirst(new IceBean()));
        addIce("Al", "12");
        addIce("Bo", "34");
        // Opening the list screen starts the transfer, and the first contact frame is expected at
        // index 0 before any reply is fed in.
        Robolectric.buildActivity(IceActivity.class).setup();
        // group 4, key 0x65, 12 bytes: 2 contacts, the 1st, name and number lengths, UTF-16LE text
        assertArrayEquals(new byte[]{4, 0, 0x65, 0, 12, 2, 1, 4, 4, 'A', 0, 'l', 0, '1', 0, '2', 0}, payload(sent.get(0)));
        watch.onDataReceived(BleCommandBuilder.getInstance().buildCommand((byte) 4, (byte) 103, new byte[]{0})); // taken
        // This frame is only expected after the reply above. It has the same layout with index 2:
        // 4 fixed bytes for count, index and the two lengths, plus 4 and 4 bytes of two-character
        // UTF-16LE text, give the length 12.
        assertArrayEquals(new byte[]{4, 0, 0x65, 0, 12, 2, 2, 4, 4, 'B', 0, 'o', 0, '3', 0, '4', 0}, payload(sent.get(1)));
    }

    @Test
    public void anUnboundWatchAsksForThePairingPasswordAndAShortOneUnbindsIt() {
        Robolectric.buildActivity(WatchSettingsActivity.class).setup();
        // the pairing answer of a watch bound to no phone: no phone id, no address
        watch.onDataReceived(BleCommandBuilder.getInstance().buildCommand((byte) -125, (byte) 2, new byte[13]));
        // Runs what the pairing reply posted to the main thread, so the password dialog is showing
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PasswordInputDialog);
        ((EditText) dialog.findViewById(R.id.splitEdit1)).setText("12");
        // A two-digit password, the short case, entered before the click; the dialog is expected
        // to close on it.
        dialog.findViewById(R.id.positive).performClick();
        assertFalse(dialog.isShowing());
        // Advances the main looper two seconds so delayed work runs; afterwards no DeviceInfo row
        // may remain, which is how the unbinding shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(RealmExtensionsKt.queryFirst(new DeviceInfo()));
    }
}
