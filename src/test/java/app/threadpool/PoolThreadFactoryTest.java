/*
 * Checks the names, priority and daemon flag of threads made by PoolThreadFactory. The pool number
 * each new factory takes is predicted from the static poolNumber counter, read just before
 * construction.
 */
package app.threadpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Background pool threads: numbered names per factory, normal priority, not daemons. */
public class PoolThreadFactoryTest {

    @Test
    public void threadsAreNumberedWithinTheirPool() {
        // Read before the factory is made: the new factory is expected to take this number and the
        // next factory this number plus one, with thread numbers starting at 0 in each.
        int pool = PoolThreadFactory.poolNumber.get();
        PoolThreadFactory factory = new PoolThreadFactory();
        Thread first = factory.newThread(() -> { });
        Thread second = factory.newThread(() -> { });
        assertEquals("io-pool-" + pool + "-thread-0", first.getName());
        assertEquals("io-pool-" + pool + "-thread-1", second.getName());
        assertEquals(Thread.NORM_PRIORITY, first.getPriority());
        assertFalse(first.isDaemon());

        Thread other = new PoolThreadFactory().newThread(() -> { });
        assertEquals("io-pool-" + (pool + 1) + "-thread-0", other.getName());
    }
}
