package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of BloodGlucoseBean (its generated proxy's column info, under the shrunk build's name).
 */
final class e1_2 extends ColumnInfo {
    e1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
