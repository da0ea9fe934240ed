/*
 * Pairs a payload with a status value that starts at 1.
 */
package app.ble.gatt;

public final class WriteRequest {
    public final byte[] data;
    public int state;

    public WriteRequest(byte[] bArr) {
        this.state = 0;
        this.state = 1;
        // The array reference is kept as passed, so the caller must not reuse it while the request
        // is pending.
        this.data = bArr;
    }
}
