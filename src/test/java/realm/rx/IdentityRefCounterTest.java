/*
 * Retains and releases objects on a fresh IdentityRefCounter and inspects its counts map directly.
 * Keys are matched by identity, an entry goes away when its count reaches zero, and an extra
 * release fails.
 */
package realm.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Reference counts that keep Realm instances open while observers hold them. */
public class IdentityRefCounterTest {

    @Test
    public void countsByIdentityAndDropsEntryAtZero() {
        IdentityRefCounter counter = new IdentityRefCounter();
        // Equal but separate strings: counted by equals they would share one entry, but here they
        // make two.
        String a = new String("realm");
        String b = new String("realm");
        counter.retain(a);
        counter.retain(a);
        counter.retain(b);
        assertEquals(2, counter.counts.size());
        assertEquals(2, counter.counts.get(a));

        counter.release(a);
        assertEquals(1, counter.counts.get(a));
        counter.release(a);
        // The entry is removed at zero, not kept with a count of 0.
        assertFalse(counter.counts.containsKey(a));
        assertTrue(counter.counts.containsKey(b));
    }

    @Test
    public void releasingUnretainedObjectThrows() {
        IdentityRefCounter counter = new IdentityRefCounter();
        Object o = new Object();
        counter.retain(o);
        counter.release(o);
        try {
            // This release comes after the retain and release balanced out, so no reference is
            // left.
            counter.release(o);
            fail("released twice");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("Object does not have any references"));
        }
    }
}
