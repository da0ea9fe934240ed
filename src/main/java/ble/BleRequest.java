package ble;

/**
 * One command for the YC watch: its command id, the packet type it travels in, the payload and
 * the callback for the answer.
 */
public final class BleRequest {
    public int command;
    public int packetType;
    public final byte[] data;
    public final BleManager.DataResponse response;

    public BleRequest(byte[] data, BleManager.DataResponse response) {
        this.data = data;
        this.response = response;
    }

    BleRequest(int command, byte[] data, BleManager.DataResponse response) {
        this(data, response);
        this.command = command;
    }
}
