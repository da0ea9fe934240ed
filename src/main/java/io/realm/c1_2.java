package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of BOBean (its generated proxy's column info, under the shrunk build's name).
 */
final class c1_2 extends ColumnInfo {
    c1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
