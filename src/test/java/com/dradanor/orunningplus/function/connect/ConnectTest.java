/*
 * Exercises ConnectActivity against Robolectric's Bluetooth shadows. Scan results are queued on
 * the shadow LE scanner before the screen opens, the screen's deviceList is polled until the
 * expected count appears, and taps call the adapter's item click listener directly. After a tap,
 * the tests call the pointer link's GATT procedure callbacks themselves in place of the watch's
 * replies, then check binding, the next screen or a reconnect. Each test's controller is destroyed
 * afterwards, and BoundWatch.forget clears any bound watch.
 */
package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.BoundWatch;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.DeviceInfo;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.manager.BleProtocolManager;
import com.dradanor.orunningplus.manager.BleScanController;
import com.google.firebase.sessions.y0_2;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import ble.BleGattManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/** The connect screen: watches found by a scan are listed, a tapped one is bound through its family's manager. */
@RunWith(AppRunner.class)
public class ConnectTest {
    private static final String ZH = "C0:00:00:00:00:01";
    private static final String POINTER = "C0:00:00:00:00:02";

    /**
     * Every test needs scan and location permissions, an enabled adapter and location services on,
     * all set before any screen is built.
     */
    @Before
    public void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        RealmExtensionsKt.deleteAll(new DeviceInfo()); // no watch bound yet
    }

    /** One advertisement: the watch's name and the AD structures it sends, zero-padded to 31 bytes. */
    private static ScanResult advert(String address, String name, byte[] structures) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        // Arrays.copyOf pads or cuts to 31 bytes, the legacy advertising payload size. RSSI -60
        // and timestamp 0 are fixed values that the tests never read.
        return new ScanResult(device, ScanRecord.parseFromBytes(Arrays.copyOf(structures, 31)), -60, 0L);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private ActivityController<ConnectActivity> opened;

    @After
    public void endTheApp() {
        opened.destroy();
        BoundWatch.forget();
    }

    /** A ZH and a pointer watch advertise (and [others]); the connect screen opens and lists what its scan finds. */
    private ConnectActivity scanTwoWatches(int others) throws InterruptedException {
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        // ZH: service 0xFE78 with its service data 78 FE; pointer: service 0xFFF0
        scanner.addScanResult(advert(ZH, "ZH Watch", new byte[]{3, 3, 0x78, (byte) 0xFE, 3, 0x16, 0x78, (byte) 0xFE}));
        scanner.addScanResult(advert(POINTER, "Pointer", new byte[]{3, 3, (byte) 0xF0, (byte) 0xFF}));
        opened = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity screen = opened.get();
        // Waits until 2 + others entries appear. Each of up to 100 rounds runs due main-looper
        // tasks and sleeps 20 ms, about two seconds in all. If fewer appear, the method returns
        // anyway and the caller's assertions fail.
        for (int i = 0; i < 100 && screen.deviceList.size() < 2 + others; i++) {
            idle(0);
            Thread.sleep(20);
        }
        return screen;
    }

    private static void tap(ConnectActivity screen, String address) {
        // Finds the row by address rather than position, so the test does not depend on list
        // order. An address that is not listed is silently ignored.
        for (int i = 0; i < screen.deviceList.size(); i++) {
            if (screen.deviceList.get(i).getAddress().equals(address)) {
                // The view argument is null, so a click handler that used it would fail here.
                screen.mDeviceAdapter.getOnItemClickListener().onItemClick(screen.mDeviceAdapter, null, i);
                return;
            }
        }
    }

    @Test
    public void twoWatchesAreListedAndTheTappedOneBindsThroughItsFamily() throws InterruptedException {
        ConnectActivity screen = scanTwoWatches(0);
        Map<String, String> types = new HashMap<>();
        for (BluetoothDeviceInfo info : screen.deviceList) {
            types.put(info.getAddress(), info.getDeviceType());
        }
        // The ZH and pointer adverts must map to DEVICE_ZH and DEVICE_POINTER. Comparing whole
        // maps also rules out any extra listed watch.
        assertEquals(Map.of(ZH, "DEVICE_ZH", POINTER, "DEVICE_POINTER"), types);

        tap(screen, POINTER);
        idle(3);
        // The pointer family's manager must be the one the scan controller now holds, and the
        // pointer link must report to that manager's listener.
        BleProtocolManager pointer = (BleProtocolManager) BleProtocolManager.lazyFirstSetting.getValue();
        assertSame(pointer, BleScanController.Companion.getInstance().currentManager);
        BleGattManager link = y0_2.i0().bleManager;
        assertNotNull("no GATT link opened", link.gatt);
        assertSame(pointer.listener, link.deviceManager);

        link.procedure.onServicesDiscovered(link.gatt, BluetoothGatt.GATT_SUCCESS); // the watch answers
        idle(2);
        assertTrue(AppDataHolder.getInstance().getDeviceInfo().isBind());
        // getNextStartedActivity takes the intent off the queue, so this checks the first screen
        // started after binding.
        assertEquals(SyncLoadingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWatchOfNoKnownFamilyIsListedAndTappingItStartsPairing() throws InterruptedException {
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(advert("C0:00:00:00:00:05", "Classic", new byte[]{3, 3, 0x0D, 0x18}));
        ConnectActivity screen = scanTwoWatches(1);
        // The third advert belongs to no known family, yet it is still listed alongside the two
        // known watches.
        assertEquals(3, screen.deviceList.size());

        tap(screen, "C0:00:00:00:00:05");
        assertNotNull("no pairing started", BleScanController.Companion.getInstance().getPairDisposable());
        // Tapping it narrows the list to that one watch and shows the connecting view.
        assertEquals(1, screen.deviceList.size());
        assertEquals(View.VISIBLE, screen.connectView.getVisibility());
    }

    @Test
    public void aDroppedWatchIsConnectedAgain() throws InterruptedException {
        tap(scanTwoWatches(0), POINTER);
        idle(3);
        BleGattManager link = y0_2.i0().bleManager;
        link.procedure.onServicesDiscovered(link.gatt, BluetoothGatt.GATT_SUCCESS);
        idle(2);
        // Keeps the GATT from the first connection, so the loop can tell when the link replaces
        // it.
        BluetoothGatt first = link.gatt;

        link.procedure.onConnectionStateChange(first, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED); // the link drops
        // Each of up to 100 rounds sleeps 20 ms and runs one second of main-looper time, giving
        // delayed reconnect attempts room to fire. The loop stops as soon as link.gatt is a
        // different object.
        for (int i = 0; i < 100 && link.gatt == first; i++) {
            Thread.sleep(20);
            idle(1);
        }
        assertNotSame("no new connect after the drop", first, link.gatt);
    }
}
