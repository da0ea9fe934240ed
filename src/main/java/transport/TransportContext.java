package transport;

import priority.Priority;

/**
 * Where stored events go: a backend, at a priority.
 */
public abstract class TransportContext {
    /** The same destination at another priority. */
    public abstract TransportContext withPriority(Priority priority);
}
