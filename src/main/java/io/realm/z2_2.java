package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of WeightBean (its generated proxy's column info, under the shrunk build's name).
 */
final class z2_2 extends ColumnInfo {
    z2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
