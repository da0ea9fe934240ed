package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of PressureBean (its generated proxy's column info, under the shrunk build's name).
 */
final class f2_2 extends ColumnInfo {
    f2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
