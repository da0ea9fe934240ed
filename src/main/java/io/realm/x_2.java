package io.realm;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

/**
 * Collection helpers that the shrunk build merged under this name; CityCallback's multimap copy
 * calls them.
 */
public final class x_2 {
    private x_2() {
    }

    /** The elements of a collection as a new array. */
    public static Object[] I(Collection collection) {
        return collection.toArray();
    }

    /** Throws when one of the first length elements of array is null. */
    public static Object[] j(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** Whether elements are already kept in the order of comparator (a sorted set using an equal comparator). */
    public static boolean t(Iterable elements, Comparator comparator) {
        if (!(elements instanceof SortedSet)) {
            return false;
        }
        Comparator own = ((SortedSet) elements).comparator();
        return own == null ? comparator.equals(java.util.Comparator.naturalOrder()) : comparator.equals(own);
    }
}
