package store;

import java.util.Arrays;

/** A byte buffer of big-endian ints: written at the end, read from the front; size counts the unread bytes. */
public final class DeviceConnector {
    public long size;
    private byte[] bytes = new byte[64];
    private int head;

    private void ensure(int extra) {
        int end = head + (int) size;
        if (end + extra > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, end + extra));
        }
    }

    public DeviceConnector writeInt(int value) {
        ensure(4);
        int end = head + (int) size;
        bytes[end] = (byte) (value >>> 24);
        bytes[end + 1] = (byte) (value >>> 16);
        bytes[end + 2] = (byte) (value >>> 8);
        bytes[end + 3] = (byte) value;
        size += 4;
        return this;
    }

    /** Moves all of other's unread bytes to the end of this buffer. */
    public DeviceConnector writeBuffer(DeviceConnector other) {
        int count = (int) other.size;
        ensure(count);
        System.arraycopy(other.bytes, other.head, bytes, head + (int) size, count);
        size += count;
        other.head += count;
        other.size = 0;
        return this;
    }

    public boolean exhausted() {
        return size == 0;
    }

    public int readInt() {
        if (size < 4) {
            throw new IllegalStateException("size < 4: " + size);
        }
        int value = (bytes[head] & 0xff) << 24 | (bytes[head + 1] & 0xff) << 16
                | (bytes[head + 2] & 0xff) << 8 | (bytes[head + 3] & 0xff);
        head += 4;
        size -= 4;
        return value;
    }
}
