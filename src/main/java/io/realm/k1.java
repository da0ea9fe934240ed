package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of DeviceInfo (its generated proxy's column info, under the shrunk build's name).
 */
final class k1 extends ColumnInfo {
    k1(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
