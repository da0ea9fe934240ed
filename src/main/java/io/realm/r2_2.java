package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportPushUrlBean (its generated proxy's column info, under the shrunk build's name).
 */
final class r2_2 extends ColumnInfo {
    r2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
