package att;

import app.dispatch.Completable;

/**
 * A reply sent back over USB: the command it answers, its data, and the frame built around them
 * before sending. completeListener is completed once the frame is written.
 */
public class ResponseData {
    public final short commandId;
    public final byte[] data;
    public int length;
    public byte[] header;
    public byte[] frame;
    public Completable completeListener;

    public ResponseData(short commandId, byte[] data) {
        this.commandId = commandId;
        this.data = data;
    }
}
