// Stand-in for Realm's TableQuery (io.realm.internal): a query predicate with its object arguments.
package io.realm.internal;

import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.ArrayList;
import java.util.List;

public class TableQuery {
    final List<String> predicates = new ArrayList<>();
    final List<long[]> arguments = new ArrayList<>();

    /** rawPredicate(mapping, predicate, argument pointers): keeps the predicate and its arguments. */
    public void k(OsKeyPathMapping mapping, String predicate, long[] argumentPointers) {
        predicates.add(predicate);
        arguments.add(argumentPointers);
    }
}
