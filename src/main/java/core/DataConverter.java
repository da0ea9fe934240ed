package core;

/**
 * Turns raw bytes into the data type a loader hands on.
 */
public interface DataConverter {
    Object wrapBuffer(byte[] bytes);

    Class getValueClass();
}
