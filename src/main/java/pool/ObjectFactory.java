package pool;

/** Makes a new object for a pool when none is free. */
public interface ObjectFactory {
    Object create();
}
