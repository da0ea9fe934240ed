/*
 * Drives SpeedHistory's static sample list through its warm-up, then feeds samples beyond the
 * speed limit. Each output must be clamped to speedLimit, and the running maximum and minimum must
 * follow the clamped values.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

/** Speed sample history: warm-up, clamping to the speed limit and the running extremes. */
public class SpeedHistoryTest {

    /**
     * The history lives in static fields shared by all tests, so each test starts from an empty
     * list, zero extremes and a limit of 55000.
     */
    @Before
    public void reset() {
        SpeedHistory.distanceSamples.clear();
        SpeedHistory.maxDistance = 0;
        SpeedHistory.minDistance = 0;
        SpeedHistory.speedLimit = 55000;
    }

    @Test
    public void warmUpStoresZerosThenSamplesAreClampedAndTracked() {
        ArrayList out = new ArrayList();
        for (int i = 0; i < SpeedHistory.maxSampleCount; i++) {
            SpeedHistory.addSample(1234, out);
        }
        // After the warm-up calls, 250 outputs are expected, the last of them 0 even though every
        // input was 1234, and no maximum is recorded yet.
        assertEquals(250, out.size());
        assertEquals(0, out.get(249));
        assertEquals(0, SpeedHistory.maxDistance);

        SpeedHistory.addSample(60000, out);
        SpeedHistory.addSample(-70000, out);
        SpeedHistory.addSample(300, out);
        // With speedLimit 55000, 60000 is expected to come out as 55000 and -70000 as -55000,
        // while 300 lies inside the range and passes unchanged; the stored list then holds 253
        // entries.
        assertEquals(55000, out.get(250));
        assertEquals(-55000, out.get(251));
        assertEquals(300, out.get(252));
        assertEquals(55000, SpeedHistory.maxDistance);
        assertEquals(-55000, SpeedHistory.minDistance);
        assertEquals(253, SpeedHistory.distanceSamples.size());
    }
}
