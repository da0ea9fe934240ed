package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of GoogleDirveSynBean (its generated proxy's column info, under the shrunk build's name).
 */
final class p1_2 extends ColumnInfo {
    p1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
