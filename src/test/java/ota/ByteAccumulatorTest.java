package ota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Reassembly of firmware/OTA data chunks received from the watch. */
public class ByteAccumulatorTest {

    @Test
    public void chunksJoinInOrderAndClearStartsOver() {
        ByteAccumulator acc = new ByteAccumulator();
        byte[] chunk = {1, 2};
        acc.append(chunk);
        chunk[0] = 9; // the caller reuses its buffer
        acc.append(new byte[] {3});
        acc.append(new byte[] {4, 5});
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, acc.buffer);

        acc.clear();
        assertNull(acc.buffer);
        acc.append(new byte[] {7});
        assertArrayEquals(new byte[] {7}, acc.buffer);
    }
}
