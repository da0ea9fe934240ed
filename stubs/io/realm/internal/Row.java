// Stand-in for Realm's Row (io.realm.internal): one stored object seen as a row.
package io.realm.internal;

public interface Row {
    /** The stored object behind the row, or null for a row not stored yet. */
    Object getObject();
}
