/*
 * Saves a three-point route through MapUtils, waits for the file under track/, and compares its
 * bytes as hex. It then waits until the OTA upgrader has a listener, which the test takes as the
 * file being sent on.
 */
package com.dradanor.orunningplus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dradanor.orunningplus.AppRunner;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Arrays;

import app.config.AppConstants;
import org.junit.Test;
import ota.OtaUpgrader;
import org.junit.runner.RunWith;

/** The planned route file the planning screens save for the watch (MapUtils.saveTrackFile). */
@RunWith(AppRunner.class)
public class TrackFileTest {
    @Test
    public void routeFileHoldsCornersCountAndPointsInMicroDegreesLowByteFirst() throws Exception {
        MapUtils.saveTrackFile(null, null, Arrays.asList(22.5, 113.9, 22.6, 114.0, 22.55, 113.95), "walk", 1, 1500);
        File file = new File(AppConstants.filesDir, "track/walk_6"); // type 1 (cycling) is the watch's 6
        // 42 bytes = 16 for the two corners + 2 for the count + 3 points of 8 each; this polls up
        // to 150 × 20 ms, about 3 s.
        for (int i = 0; i < 150 && file.length() < 42; i++) {
            Thread.sleep(20);
        }
        // Each coordinate is degrees × 1,000,000 as a 4-byte little-endian int: 22.5 gives
        // 22,500,000 = 0x015752A0, written a0 52 57 01. The %084x format pads to 84 hex digits, or
        // 42 bytes, so leading zero bytes are kept.
        assertEquals("a0525701" + "e0f9c906" + "40d95801" + "8080cb06" // west and east corners
                        + "0300" // three points
                        + "a0525701e0f9c906" + "40d958018080cb06" + "f0155801" + "30bdca06",
                String.format("%084x", new BigInteger(1, Files.readAllBytes(file.toPath()))));
        for (int i = 0; i < 150 && OtaUpgrader.getInstance().listener == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull("the saved file goes on to the watch", OtaUpgrader.getInstance().listener);
    }
}
