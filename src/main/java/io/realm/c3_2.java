package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of ZdDialEntity (its generated proxy's column info, under the shrunk build's name).
 */
final class c3_2 extends ColumnInfo {
    final long e;
    final long f;
    final long g;
    final long h;
    final long i;
    final long j;

    c3_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
        e = column("id");
        f = column("macAddress");
        g = column("userId");
        h = column("dialId");
        i = column("dialPreViewImg");
        j = column("dialType");
    }
}
