package device.model;

import java.util.Arrays;

/**
 * A list of values the watch sent in one reply: how many there are and the raw bytes.
 */
public final class DataListBean {
    private int count;
    private byte[] data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataListBean{count=" + count + ", data=" + Arrays.toString(data) + '}';
    }
}
