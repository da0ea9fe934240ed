package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of GpsBean (its generated proxy's column info, under the shrunk build's name).
 */
final class v1_2 extends ColumnInfo {
    v1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
