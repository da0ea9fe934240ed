/*
 * Caches the first object the wrapped Dagger factory returns and hands it out on every later get,
 * with double-checked locking over volatile fields.
 */
package di.scope;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScopedProvider implements Provider
{

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(Factory factory)
    {
        provider = factory;
    }

    @Override
    public final Object get()
    {
        Object result = value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = value;
                if (result == uninitialized)
                {
                    result = provider.get();
                    // The factory may reenter get on this thread, since the lock is reentrant; if
                    // that inner call stored A and this one got a different object B, it fails.
                    Object current = value;
                    if (current != uninitialized) {
                        int i = current != result ? 1 : 0;
                        if (i != 0) {
                            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                        }
                    }
                    value = result;
                    // The factory is released once a value is stored, since value no longer
                    // matches the sentinel and no later call reaches it.
                    provider = null;
                }
            }
        }
        return result;
    }
}
