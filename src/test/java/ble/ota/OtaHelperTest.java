/*
 * Checks two things on OtaHelper. The firmware checksum must add the image bytes as unsigned
 * values and keep the low 16 bits. The device name must default to a fixed string, and a longer
 * name must come back as a prefix of at most ten characters.
 */
package ble.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dradanor.orunningplus.AppRunner;

/** Firmware update helper: the image checksum sent to the watch and the advertised name. */
@RunWith(AppRunner.class)
// Plain Application until OSportApplication compiles.
public class OtaHelperTest {

    @Test
    public void checksumSumsUnsignedBytesIn16Bits() {
        OtaHelper helper = new OtaHelper();
        helper.firmwareBytes = new byte[] {(byte) 0xFF, 0x02};
        // 0xFF counts as 255, not -1, so the sum is 255 + 2 = 257 = 0x0101.
        assertEquals(0x0101, helper.computeChecksum());

        byte[] big = new byte[258];
        Arrays.fill(big, (byte) 0xFF);
        helper.firmwareBytes = big;
        // 258 * 255 = 65790 exceeds 0xFFFF, so only its low 16 bits are expected: 65790 - 65536 =
        // 254.
        assertEquals((258 * 255) & 0xFFFF, helper.computeChecksum());
    }

    @Test
    public void deviceNameDefaultsAndIsShortened() {
        OtaHelper helper = new OtaHelper();
        assertEquals("A.N.D", helper.getDeviceName());
        assertEquals("A.N.D", helper.deviceName);

        helper.deviceName = "Watch-0010";
        assertEquals("Watch-0010", helper.getDeviceName());

        // This name has twelve characters, more than ten, so only a leading part of it may come
        // back; the ten-character name above is kept whole.
        helper.deviceName = "Watch-000123";
        String shortened = helper.getDeviceName();
        assertTrue(shortened.length() <= 10);
        assertTrue("Watch-000123".startsWith(shortened));
    }
}
