/*
 * Starts with no bound device, grants Bluetooth connect, enables the adapter, and hands
 * BleScanController a watch of type DEVICE_MRD the way the connect screen does. The controller's
 * manager must then be ChannelSyncManager's instance, and a GATT link must have opened. A
 * WatchLink then takes that GATT on the watch side, a connected state is simulated, and the link
 * state, the bound flag and isConnected are checked. Last, a find-device command must produce at
 * least one new write seen by the watch side.
 */
package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.WatchLink;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.google.firebase.sessions.settings.d;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.time.Duration;

import app.bluetooth.BleConnection;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The MRD watch's GATT link (BleConnection), as the app builds it at start and the connect hands it a watch. */
@RunWith(AppRunner.class)
public class MrdLinkTest {
    private static final String MRD = "C0:00:00:00:00:06";

    /**
     * Advances the main looper's clock by the given seconds, running delayed tasks that fall due
     * in that time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @After
    public void noWatchLeft() {
        BleConnection link = d.s().bleConnection;
        // Only when a GATT was opened; the disconnect goes through the link's own connection-state
        // callback, the path a reported state change takes.
        if (link.gatt != null) {
            link.procedure.onConnectionStateChange(link.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }
        BoundWatch.forget();
    }

    @Test
    public void anMrdWatchConnectsAndTakesCommandsOverItsLink() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RealmExtensionsKt.deleteAll(new DeviceInfo()); // no watch bound yet
        BluetoothDeviceInfo watch = new BluetoothDeviceInfo();
        watch.setDeviceType("DEVICE_MRD");
        watch.setDeviceName("MRD Watch");
        watch.setAddress(MRD);
        BleScanController.Companion.getInstance().connect(watch); // as the connect screen hands a tapped watch
        // Three seconds of looper time let the connect open the GATT link.
        idle(3);
        BleConnection link = d.s().bleConnection;
        assertSame(ChannelSyncManager.instance.getValue(), BleScanController.Companion.getInstance().currentManager);
        assertNotNull("no GATT link opened", link.gatt);

        WatchLink watchSide = WatchLink.oplayer().notifying(); // MRD's link names Oplayer's service
        // Offered before the connection change so the watch side is in place for what the link
        // does once connected.
        watchSide.offer(link.gatt);
        shadowOf(link.gatt.getDevice()).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle(2);
        assertEquals(2, link.connectionState);
        assertTrue("the app does not show the watch bound", AppDataHolder.getInstance().getDeviceInfo().isBind());
        assertTrue(BleScanController.Companion.getInstance().isConnected());

        // Counts the writes before the command so only ones it causes are measured.
        int before = watchSide.sent.size();
        BleScanController.Companion.getInstance().currentManager.findDevice(); // BleService's FIND_DEVICE
        // Polls up to 100 times, 20 ms apart; the loop only sleeps and never idles the main
        // looper, so it waits on work done off the main thread.
        for (int i = 0; i < 100 && watchSide.sent.size() == before; i++) {
            Thread.sleep(20);
        }
        assertTrue("the find command did not reach the watch", watchSide.sent.size() > before);
    }
}
