package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportBean (its generated proxy's column info, under the shrunk build's name).
 */
final class l2_2 extends ColumnInfo {
    l2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
