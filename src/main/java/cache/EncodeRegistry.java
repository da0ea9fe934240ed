package cache;

/**
 * Factory an image loader is given for its cache of encoded source data.
 */
public interface EncodeRegistry {
}
