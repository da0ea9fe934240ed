package components;

/**
 * Marks a handler of connection and sync state reports. The reports themselves arrive through the
 * other callback interfaces the handler implements.
 */
public interface StateListener {
}
