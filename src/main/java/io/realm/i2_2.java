package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of RemindTextBean (its generated proxy's column info, under the shrunk build's name).
 */
final class i2_2 extends ColumnInfo {
    i2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
