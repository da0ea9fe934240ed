package arrays;

import java.lang.reflect.Array;
import java.util.AbstractList;

/**
 * A read-only list view of an array of any component type, primitive arrays included; the
 * elements are boxed as they are read.
 */
public final class ArrayListView extends AbstractList<Object> {
    private final Object array;
    public final int kind;

    public ArrayListView(Object array, int kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return Array.get(array, index);
    }

    @Override
    public int size() {
        return Array.getLength(array);
    }
}
