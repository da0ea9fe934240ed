package att;

import com.bumptech.glide.f_2;

/**
 * One ATT request sent over USB: an opcode and its parameters, packed into payload before it is
 * written. The listener hears when the write went out or the answer timed out.
 */
public class AttRequest {
    public final int opcode;
    public final byte[] params;
    public f_2 listener;
    public byte[] payload;

    public AttRequest(int opcode, byte[] params, f_2 listener) {
        this.opcode = opcode;
        this.params = params == null ? new byte[0] : params;
        this.listener = listener;
    }

    /**
     * Drops a payload packed for an earlier send, so the next pack starts fresh.
     */
    public void prepare() {
        payload = null;
    }

    /**
     * Payload layout: opcode low byte, opcode high byte, then the parameters.
     */
    public void pack() {
        byte[] packed = new byte[params.length + 2];
        packed[0] = (byte) opcode;
        packed[1] = (byte) (opcode >> 8);
        System.arraycopy(params, 0, packed, 2, params.length);
        payload = packed;
    }

    public byte[] payload() {
        if (payload == null) {
            pack();
        }
        return payload;
    }
}
