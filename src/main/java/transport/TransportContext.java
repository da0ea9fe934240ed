package transport;

import com.google.android.datatransport.Priority;

/**
 * Where stored events go: a backend, at a priority.
 */
public abstract class TransportContext extends com.google.android.datatransport.runtime.TransportContext {
    /** The same destination at another priority. */
    @Override
    public abstract TransportContext withPriority(Priority priority);
}
