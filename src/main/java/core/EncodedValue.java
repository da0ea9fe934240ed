package core;

import java.io.Serializable;

/**
 * A value kept for storage; ByteCodec turns it into bytes.
 */
public final class EncodedValue implements Serializable {
    public final Object value;

    public EncodedValue(Object value) {
        this.value = value;
    }
}
