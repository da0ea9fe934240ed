package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of PrefabDialBean (its generated proxy's column info, under the shrunk build's name).
 */
final class e2_2 extends ColumnInfo {
    e2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
