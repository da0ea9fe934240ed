package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of WorldClockBean (its generated proxy's column info, under the shrunk build's name).
 */
final class g3_2 extends ColumnInfo {
    final long e;
    final long f;
    final long g;
    final long h;
    final long i;
    final long j;
    final long k;
    final long l;

    g3_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
        e = column("id");
        f = column("isOpen");
        g = column("pitchOn");
        h = column("name");
        i = column("gmt");
        j = column("localizedName");
        k = column("abbreviation");
        l = column("compile");
    }
}
