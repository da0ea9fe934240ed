// Stand-in for Realm's OsKeyPathMapping (io.realm.internal.objectstore): maps field paths of a query.
package io.realm.internal.objectstore;

public class OsKeyPathMapping {
}
