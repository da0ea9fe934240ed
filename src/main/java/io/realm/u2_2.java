package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of StepBean (its generated proxy's column info, under the shrunk build's name).
 */
final class u2_2 extends ColumnInfo {
    u2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
