package transport;

/**
 * Marks the shared callback objects that hear transport results. The results reach them through
 * the other callback interfaces they implement.
 */
public interface ResultListener {
}
