package store;

import java.util.Arrays;

/**
 * An immutable run of bytes, one of the terms an options trie is built from. Terms sort by their
 * bytes read as unsigned values, a shorter prefix first.
 */
public final class EventStore implements Comparable<EventStore> {
    private final byte[] data;

    public EventStore(byte[] data) {
        this.data = Arrays.copyOf(data, data.length);
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    @Override
    public int compareTo(EventStore other) {
        int common = Math.min(data.length, other.data.length);
        for (int i = 0; i < common; i++) {
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(data.length, other.data.length);
    }

    /** Whether the first byteCount bytes equal those of other. */
    public boolean rangeEquals(EventStore other, int byteCount) {
        if (byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }
}
