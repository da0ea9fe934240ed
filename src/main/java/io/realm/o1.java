package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of FreshPressureBean (its generated proxy's column info, under the shrunk build's name).
 */
final class o1 extends ColumnInfo {
    o1(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
