package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of SportStepBean (its generated proxy's column info, under the shrunk build's name).
 */
final class s2_2 extends ColumnInfo {
    s2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
