package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportPushImageUrlBean (its generated proxy's column info, under the shrunk build's name).
 */
final class p2_2 extends ColumnInfo {
    p2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
