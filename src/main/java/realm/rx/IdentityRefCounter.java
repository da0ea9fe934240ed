/*
 * Counts references per object by identity, so two equal but distinct objects get separate counts;
 * retain adds one and release takes one, dropping the entry when it reaches zero.
 */
package realm.rx;

import java.util.IdentityHashMap;

public final class IdentityRefCounter
{
    public final IdentityHashMap counts = new IdentityHashMap();

    public IdentityRefCounter()
    {
    }

    public final void release(Object obj)
    {
        Integer integer = (Integer)counts.get(obj);
        // Releasing an object never retained, or already released down to zero, throws instead of
        // letting the count go negative.
        if (integer == null)
        {
            StringBuilder stringbuilder = new StringBuilder("Object does not have any references: ");
            stringbuilder.append(obj);
            throw new IllegalStateException(stringbuilder.toString());
        }
        if (integer.intValue() > 1)
        {
            counts.put(obj, Integer.valueOf(integer.intValue() - 1));
            return;
        }
        // Example: two retains give 2, a release leaves 1, the next removes the entry, and a third
        // release throws.
        if (integer.intValue() == 1)
        {
            counts.remove(obj);
            return;
        } else
        {
            throw new IllegalStateException((new StringBuilder()).append("Invalid reference count: ").append(integer).toString());
        }
    }

    public final void retain(Object obj)
    {
        Integer integer = (Integer)counts.get(obj);
        if (integer == null)
        {
            counts.put(obj, Integer.valueOf(1));
            return;
        } else
        {
            counts.put(obj, Integer.valueOf(integer.intValue() + 1));
            return;
        }
    }
}
