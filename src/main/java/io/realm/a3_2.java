package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of ZdDialCustomEntity (its generated proxy's column info, under the shrunk build's name).
 */
final class a3_2 extends ColumnInfo {
    a3_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
