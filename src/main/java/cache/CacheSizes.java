package cache;

/**
 * Memory and disk cache sizes an image loader is set up with, in bytes.
 */
public final class CacheSizes {
    public final int memoryCacheSize;
    public final int bitmapPoolSize;
    public final int arrayPoolSize;

    public CacheSizes(int memoryCacheSize, int bitmapPoolSize, int arrayPoolSize) {
        this.memoryCacheSize = memoryCacheSize;
        this.bitmapPoolSize = bitmapPoolSize;
        this.arrayPoolSize = arrayPoolSize;
    }
}
