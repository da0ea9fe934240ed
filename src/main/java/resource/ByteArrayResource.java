/*
 * Wraps a byte array as a Glide resource: get returns that same array and getSize reports the
 * array's length.
 */
package resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/** A decoded image held as its encoded bytes. */
public final class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        // The size is the length in bytes, so a 2048-byte array reports 2048.
        return bytes.length;
    }

    @Override
    public void recycle() {
    }
}
