package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of RemindBean (its generated proxy's column info, under the shrunk build's name).
 */
final class g2_2 extends ColumnInfo {
    g2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
