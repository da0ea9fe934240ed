/*
 * Packet of bytes, held by reference, whose state is 1 once constructed.
 */
package app.bluetooth;

public final class DataPacket {
    public final byte[] data;
    public int state;

    /**
     * 数据包
     *
     * @param data 字节数组
     */
    public DataPacket(byte[] data) {
        this.state = 0;
        this.state = 1;
        this.data = data;
    }

}
