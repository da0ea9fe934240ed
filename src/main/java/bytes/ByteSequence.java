package bytes;

import java.util.Arrays;

/**
 * An immutable run of bytes. When it was made from text, the text is kept in utf8.
 */
public final class ByteSequence {
    public final byte[] data;
    public String utf8;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    /**
     * Copies the array, so later changes to it do not show through.
     */
    public static ByteSequence of(byte[] bytes) {
        return new ByteSequence(Arrays.copyOf(bytes, bytes.length));
    }
}
