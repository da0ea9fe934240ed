package bytes;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A scratch buffer shared by buffer copies, so each copy does not allocate its own.
 */
public abstract class BufferUtils {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
