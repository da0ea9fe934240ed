package buffer;

import java.util.ArrayDeque;

/**
 * Byte packets waiting to be handled, oldest first.
 */
public final class DataQueue {
    private final ArrayDeque<byte[]> packets = new ArrayDeque<>();

    public synchronized void add(byte[] packet) {
        packets.addLast(packet);
    }

    public synchronized byte[] poll() {
        return packets.pollFirst();
    }
}
