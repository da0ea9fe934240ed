package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of UserInfo (its generated proxy's column info, under the shrunk build's name).
 */
final class y2_2 extends ColumnInfo {
    y2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
