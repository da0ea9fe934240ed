package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of ECGBean (its generated proxy's column info, under the shrunk build's name).
 */
final class l1_2 extends ColumnInfo {
    l1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
