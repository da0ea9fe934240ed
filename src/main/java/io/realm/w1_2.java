package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of HeartRateBean (its generated proxy's column info, under the shrunk build's name).
 */
final class w1_2 extends ColumnInfo {
    w1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
