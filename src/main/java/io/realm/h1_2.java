package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of BreastHistoryTimeBean (its generated proxy's column info, under the shrunk build's name).
 */
final class h1_2 extends ColumnInfo {
    h1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
