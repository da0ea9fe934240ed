package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of IceBean (its generated proxy's column info, under the shrunk build's name).
 */
final class x1_2 extends ColumnInfo {
    x1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
