package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of LogBean (its generated proxy's column info, under the shrunk build's name).
 */
final class a2_2 extends ColumnInfo {
    a2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
