package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SleepBean (its generated proxy's column info, under the shrunk build's name).
 */
final class k2_2 extends ColumnInfo {
    k2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
