package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportPushOSDBean (its generated proxy's column info, under the shrunk build's name).
 */
final class q2_2 extends ColumnInfo {
    q2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
