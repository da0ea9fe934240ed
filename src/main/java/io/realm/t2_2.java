package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportSwimBean (its generated proxy's column info, under the shrunk build's name).
 */
final class t2_2 extends ColumnInfo {
    t2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
