package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of LocalWeatherBean (its generated proxy's column info, under the shrunk build's name).
 */
final class z1_2 extends ColumnInfo {
    z1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
