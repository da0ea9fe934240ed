package cache;

/**
 * Factory an image loader is given for its disk cache of decoded resources.
 */
public interface DecodeRegistry {
}
