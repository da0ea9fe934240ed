/*
 * Holds a destination's backend name, extras and priority for comparing and hashing; the
 * constructor rejects a null name or priority, while extras may be null.
 */
package transport;

import java.util.Arrays;

import com.google.android.datatransport.Priority;

/**
 * A backend by name, the extras it was given, and a priority.
 */
public final class TransportContextImpl extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContextImpl(String backendName, byte[] extras, Priority priority) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    /**
     * Builds a new instance rather than changing this one, reusing the name and the same extras
     * array.
     */
    @Override
    public TransportContext withPriority(Priority priority) {
        return new TransportContextImpl(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContextImpl)) {
            return false;
        }
        TransportContextImpl other = (TransportContextImpl) o;
        // Extras are compared by content with Arrays.equals, which also counts two null arrays as
        // equal; priority is compared by reference.
        return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority == other.priority;
    }

    @Override
    public int hashCode() {
        // Mixes the three hashes with the constant 1000003 over the same fields equals checks, so
        // equal instances hash alike; Arrays.hashCode gives 0 for null extras.
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }
}
