/*
 * Holds the keys of eleven ZdDialInfo columns. Each key is looked up once by name in the
 * constructor through the inherited column method and cannot change afterwards.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of ZdDialInfo (its generated proxy's column info, under the shrunk build's name).
 */
final class d3_2 extends ColumnInfo {
    final long e;
    final long f;
    final long g;
    final long h;
    final long i;
    final long j;
    final long k;
    final long l;
    final long m;
    final long n;
    final long o;

    d3_2(OsSchemaInfo schemaInfo) {
        // Java requires the super call first. After it, each final field below must be assigned
        // exactly once before the constructor returns.
        super(schemaInfo);
        // Letters follow the order of this list: e is "id" and o is "dialHeight". Callers must
        // read the matching letter.
        e = column("id");
        f = column("macAddress");
        g = column("dialCount");
        h = column("dialCustomizeCount");
        i = column("dialPrefabCount");
        j = column("dialCustomizeList");
        k = column("dialPrefabList");
        l = column("dialId");
        m = column("screenType");
        n = column("dialWidth");
        o = column("dialHeight");
    }
}
