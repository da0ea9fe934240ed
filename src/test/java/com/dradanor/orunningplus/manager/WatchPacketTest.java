/*
 * Checks the pointer watch manager against a fake GATT from WatchLink: outgoing packets are caught
 * in its sent list, and replies are pushed straight into the manager's listener. Each packet is 16
 * bytes, and in every array here the last byte is the sum of the first fifteen.
 */
package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradanor.orunningplus.AppRunner;
import com.dradanor.orunningplus.WatchLink;
import com.dradanor.orunningplus.utils.SpUtils;
import com.google.firebase.sessions.y0_2;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The 16-byte protocol of the pointer watch: packets the manager writes to the GATT link, replies it stores. */
@RunWith(AppRunner.class)
public class WatchPacketTest {
    private List<byte[]> sent;
    private BleProtocolManager manager;

    @Before
    public void linkAGatt() {
        sent = WatchLink.pointer().sent;
        manager = y0_2.y();
    }

    /**
     * The write may land after the send call returns, so this polls up to 100 times 20 ms, about 2
     * s, before failing.
     */
    private byte[] awaitPacket() throws InterruptedException {
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertFalse("nothing written to the watch", sent.isEmpty());
        return sent.get(0);
    }

    @Test
    public void pointerControlReachesTheWatchWithItsChecksum() throws InterruptedException {
        // Set by hand because no connect runs; in this state the send is expected to go out.
        manager.connectState = 100;
        manager.sendPointerControl(1, 1, 2); // PointerView: hour hand, forward, long press
        // Worked checksum: 99 + 3 + 0 + 1 = 103.
        assertArrayEquals(new byte[]{99, 3, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 103}, awaitPacket());
    }

    @Test
    public void packetsAreDroppedOnceTheLinkIsLost() throws InterruptedException {
        manager.connectState = 100;
        manager.listener.onConnectState(102);
        manager.sendPointerControl(1, 1, 1);
        // Waits 400 ms so that a late write would have shown up before the list is checked.
        Thread.sleep(400);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void wristReplyIsStored() {
        // Checksums are 78 + 1 = 79 and 78 + 2 = 80. A second byte of 1 stores IS_WRIST true and 2
        // stores false; each getBoolean default is the opposite of the expected value, so a
        // missing key fails.
        manager.listener.receiveBytes(new byte[]{78, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 79});
        assertTrue(SpUtils.getBoolean("IS_WRIST", false));
        manager.listener.receiveBytes(new byte[]{78, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 80});
        assertFalse(SpUtils.getBoolean("IS_WRIST", true));
    }
}
