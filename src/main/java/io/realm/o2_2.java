package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportPushBean (its generated proxy's column info, under the shrunk build's name).
 */
final class o2_2 extends ColumnInfo {
    o2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
