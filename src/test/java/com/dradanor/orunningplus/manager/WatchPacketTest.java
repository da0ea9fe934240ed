package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.utils.SpUtils;
import com.google.firebase.sessions.y0_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ble.BleGattManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** The 16-byte protocol of the pointer watch: packets the manager writes to the GATT link, replies it stores. */
@RunWith(AppRunner.class)
public class WatchPacketTest {
    private final List<byte[]> sent = new CopyOnWriteArrayList<>();
    private BleProtocolManager manager;

    @Before
    public void linkAGatt() {
        BleGattManager link = y0_2.i0().bleManager;
        BluetoothGattService service = new BluetoothGattService(link.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(link.notifyCharUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                sent.add(value.clone());
                return super.setValue(value);
            }
        });
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        shadowOf(gatt).addDiscoverableService(service);
        gatt.discoverServices();
        link.gatt = gatt;
        manager = y0_2.y();
    }

    private byte[] awaitPacket() throws InterruptedException {
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertFalse("nothing written to the watch", sent.isEmpty());
        return sent.get(0);
    }

    @Test
    public void pointerControlReachesTheWatchWithItsChecksum() throws InterruptedException {
        manager.connectState = 100;
        manager.sendPointerControl(1, 1, 2); // PointerView: hour hand, forward, long press
        assertArrayEquals(new byte[]{99, 3, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 103}, awaitPacket());
    }

    @Test
    public void packetsAreDroppedOnceTheLinkIsLost() throws InterruptedException {
        manager.connectState = 100;
        manager.listener.onConnectState(102);
        manager.sendPointerControl(1, 1, 1);
        Thread.sleep(400);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void wristReplyIsStored() {
        manager.listener.receiveBytes(new byte[]{78, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 79});
        assertTrue(SpUtils.getBoolean("IS_WRIST", false));
        manager.listener.receiveBytes(new byte[]{78, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 80});
        assertFalse(SpUtils.getBoolean("IS_WRIST", true));
    }
}
