package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportHrBean (its generated proxy's column info, under the shrunk build's name).
 */
final class m2_2 extends ColumnInfo {
    m2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
