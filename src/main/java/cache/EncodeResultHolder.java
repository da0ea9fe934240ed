package cache;

/**
 * Holder that the result of encoding a resource for the disk cache is handed to.
 */
public final class EncodeResultHolder {
}
