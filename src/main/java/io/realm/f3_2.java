package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of MenstruationHistoryBean (its generated proxy's column info, under the shrunk build's name).
 */
final class f3_2 extends ColumnInfo {
    final long e;
    final long f;
    final long g;
    final long h;
    final long i;
    final long j;

    f3_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
        e = column("id");
        f = column("blueId");
        g = column("macString");
        h = column("userId");
        i = column("date");
        j = column("menstrualType");
    }
}
