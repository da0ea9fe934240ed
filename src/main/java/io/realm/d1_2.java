package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of BPBean (its generated proxy's column info, under the shrunk build's name).
 */
final class d1_2 extends ColumnInfo {
    d1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
