/*
 * A mutable Object list backed by an ArrayList until build() is called; after that, every element
 * or structural change throws, while get and size keep working. The inherited add(Object), clear
 * and iterator removal all go through the overridden add and remove, so they are blocked too.
 */
package builders;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list filled while it is built; after build() it can no longer be changed.
 */
public final class CollectionBuilder extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean built;

    /**
     * Returns the same instance, and calling it again changes nothing.
     */
    public CollectionBuilder build() {
        built = true;
        return this;
    }

    private void checkMutable() {
        if (built) {
            throw new UnsupportedOperationException("the collection is already built");
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        return items.remove(index);
    }
}
