package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of ContactBean (its generated proxy's column info, under the shrunk build's name).
 */
final class i1_2 extends ColumnInfo {
    i1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
