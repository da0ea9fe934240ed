package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of LocalDialBean (its generated proxy's column info, under the shrunk build's name).
 */
final class y1_2 extends ColumnInfo {
    y1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
