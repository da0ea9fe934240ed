package command;

import com.bumptech.glide.f_2;

/**
 * A USB command: its id and parameters are packed into payload before it is written. The
 * listener hears when it was sent or when its completion timed out.
 */
public class UsbCommandPacket {
    public final int commandId;
    public final byte[] params;
    public f_2 listener;
    public byte[] payload;

    public UsbCommandPacket(int commandId, byte[] params, f_2 listener) {
        this.commandId = commandId;
        this.params = params == null ? new byte[0] : params;
        this.listener = listener;
    }

    public void prepare() {
        payload = null;
    }

    /**
     * Payload layout: command id low byte, high byte, parameter length, then the parameters.
     */
    public void pack() {
        byte[] packed = new byte[params.length + 3];
        packed[0] = (byte) commandId;
        packed[1] = (byte) (commandId >> 8);
        packed[2] = (byte) params.length;
        System.arraycopy(params, 0, packed, 3, params.length);
        payload = packed;
    }

    public byte[] payload() {
        if (payload == null) {
            pack();
        }
        return payload;
    }
}
