package version;

import android.content.ComponentName;

/**
 * Hears that a service was bound; returns whether the binding is kept.
 */
public interface ServiceCallback {
    boolean onServiceBound(String msg, ComponentName name);
}
