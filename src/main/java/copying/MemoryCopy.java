package copying;

import java.nio.ByteBuffer;

/**
 * Bulk copies between byte buffers by absolute offsets; neither buffer's position moves.
 */
public abstract class MemoryCopy {

    public static void copyTo(ByteBuffer source, ByteBuffer destination, int sourceOffset, int length, int destinationOffset) {
        ByteBuffer from = source.duplicate();
        from.position(sourceOffset);
        from.limit(sourceOffset + length);
        ByteBuffer to = destination.duplicate();
        to.position(destinationOffset);
        to.put(from);
    }
}
