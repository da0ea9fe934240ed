package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of TempBean (its generated proxy's column info, under the shrunk build's name).
 */
final class x2_2 extends ColumnInfo {
    x2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
