package views;

/**
 * Range checks of byte copies.
 */
public abstract class ViewBitmapUtils {
    /**
     * Throws when offset and byteCount do not fit in an array of the given size.
     */
    public static void checkRange(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
