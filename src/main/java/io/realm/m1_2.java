package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of FirmwareUpdateInfo (its generated proxy's column info, under the shrunk build's name).
 */
final class m1_2 extends ColumnInfo {
    m1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
