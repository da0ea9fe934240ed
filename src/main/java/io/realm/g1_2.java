package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of BreastDetectionRecordEntity (its generated proxy's column info, under the shrunk build's name).
 */
final class g1_2 extends ColumnInfo {
    g1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
