package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of DataColorBean (its generated proxy's column info, under the shrunk build's name).
 */
final class j1_2 extends ColumnInfo {
    j1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
