package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of MenstruationBean (its generated proxy's column info, under the shrunk build's name).
 */
final class b2_2 extends ColumnInfo {
    b2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
