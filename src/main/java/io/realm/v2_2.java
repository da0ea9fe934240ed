package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SyncDateRecordModel (its generated proxy's column info, under the shrunk build's name).
 */
final class v2_2 extends ColumnInfo {
    v2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
