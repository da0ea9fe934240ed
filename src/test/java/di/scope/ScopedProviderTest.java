/*
 * Wraps small factories in ScopedProvider and counts their runs. One factory makes a fresh object
 * each time, which shows get keeps the first; another calls back into its own provider to form a
 * cycle.
 */
package di.scope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dagger.internal.Factory;

import org.junit.Test;

/** Scoped (singleton) dependency provider: one instance, and cycles are refused. */
public class ScopedProviderTest {

    @Test
    public void factoryRunsOnceAndIsDropped() {
        // An array so the lambda can change a count it captures.
        int[] calls = {0};
        ScopedProvider provider = new ScopedProvider((Factory) () -> {
            calls[0]++;
            return new Object();
        });
        Object first = provider.get();
        assertSame(first, provider.get());
        assertEquals(1, calls[0]);
        // After the first get the factory reference is cleared, so it can be collected.
        assertNull(provider.provider);
    }

    @Test
    public void recursiveCallReturningOtherInstanceIsACycle() {
        ScopedProvider[] self = new ScopedProvider[1];
        int[] depth = {0};
        self[0] = new ScopedProvider((Factory) () -> {
            // Only the outer run recurses: the inner get returns one new object, the outer run
            // then returns another, and this mismatch is expected to raise the cycle error.
            if (depth[0]++ == 0) {
                self[0].get();
            }
            return new Object();
        });
        try {
            self[0].get();
            fail("cycle not detected");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("circular dependency"));
        }
    }
}
