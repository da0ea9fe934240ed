package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of NewWeatherDataBean (its generated proxy's column info, under the shrunk build's name).
 */
final class c2_2 extends ColumnInfo {
    c2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
