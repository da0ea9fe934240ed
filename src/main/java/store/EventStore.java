package store;

import java.util.Arrays;

/** An immutable run of bytes, one of the terms an options trie is built from. */
public final class EventStore {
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
