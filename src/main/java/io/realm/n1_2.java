package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of FixWatchfaceRequestRecord (its generated proxy's column info, under the shrunk build's name).
 */
final class n1_2 extends ColumnInfo {
    n1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
