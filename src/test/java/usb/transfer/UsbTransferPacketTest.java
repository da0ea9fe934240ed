/*
 * Checks UsbTransferPacket.sizeCode at both ends of each 64-byte step and just past the last one.
 */
package usb.transfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Size codes of USB transfer packets, in 64-byte steps up to 255 bytes. */
public class UsbTransferPacketTest {

    @Test
    public void sizeCodeSteps() {
        assertEquals(0x10, UsbTransferPacket.sizeCode(0));
        assertEquals(0x10, UsbTransferPacket.sizeCode(63));
        assertEquals(0x11, UsbTransferPacket.sizeCode(64));
        assertEquals(0x11, UsbTransferPacket.sizeCode(127));
        assertEquals(0x12, UsbTransferPacket.sizeCode(128));
        assertEquals(0x13, UsbTransferPacket.sizeCode(192));
        assertEquals(0x13, UsbTransferPacket.sizeCode(255));
        // Codes are 0x10 + size / 64, so 192 / 64 = 3 gives 0x13; 256 is past 255 and gives 0xff.
        assertEquals((byte) 0xff, UsbTransferPacket.sizeCode(256));
    }
}
