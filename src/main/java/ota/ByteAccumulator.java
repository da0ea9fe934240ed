/*
 * Collects byte chunks into one growing array: each append copies the old contents and the new
 * chunk into a fresh array, and clear drops them so the next append starts over.
 */
package ota;

public final class ByteAccumulator {
    public byte[] buffer = null;

    public final void clear() {
        this.buffer = null;
    }

    public final void append(byte[] bytes) {
        byte[] current = this.buffer;
        if (current == null) {
            byte[] newBuffer = new byte[bytes.length];
            this.buffer = newBuffer;
            System.arraycopy(bytes, 0, newBuffer, 0, bytes.length);
            return;
        }
        byte[] merged = new byte[(current.length + bytes.length)];
        System.arraycopy(current, 0, merged, 0, current.length);
        System.arraycopy(bytes, 0, merged, this.buffer.length, bytes.length);
        this.buffer = merged;
    }
}
