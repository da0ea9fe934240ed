package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportKilometerBean (its generated proxy's column info, under the shrunk build's name).
 */
final class n2_2 extends ColumnInfo {
    n2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
