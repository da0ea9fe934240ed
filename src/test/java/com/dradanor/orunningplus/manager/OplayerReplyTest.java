package com.dradanor.orunningplus.manager;

import static org.junit.Assert.assertEquals;

import com.dradanor.orunningplus.AppRunner;
import com.google.firebase.sessions.v0_2;

import ota.BleCommandBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Framed replies of the Oplayer watch as BluetoothDataSyncManager takes them from the GATT link. */
@RunWith(AppRunner.class)
public class OplayerReplyTest {
    private static byte[] contactCountReply(int total, int perPacket) {
        // the watch frames its replies as the app frames its commands: 0xBA header, length, checksum
        return BleCommandBuilder.getInstance().buildCommand((byte) 4, (byte) 97, new byte[]{(byte) total, (byte) perPacket});
    }

    @Test
    public void contactCountReplySetsHowManyContactsGoInOnePacket() {
        BluetoothDataSyncManager manager = v0_2.q();
        manager.registerListener();
        manager.onDataReceived(contactCountReply(10, 3));
        assertEquals(3, BleCommandBuilder.getInstance().getContactsPerPacket());
    }

    @Test
    public void replyFailingItsChecksumIsDropped() {
        BluetoothDataSyncManager manager = v0_2.q();
        manager.registerListener();
        manager.onDataReceived(contactCountReply(10, 2));
        byte[] reply = contactCountReply(10, 3);
        reply[reply.length - 1] = 4; // one payload byte changed on the air
        manager.onDataReceived(reply);
        assertEquals(2, BleCommandBuilder.getInstance().getContactsPerPacket());
    }
}
