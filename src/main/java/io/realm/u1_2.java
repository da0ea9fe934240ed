package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of GpsAutomaticPlanningRecordBean (its generated proxy's column info, under the shrunk build's name).
 */
final class u1_2 extends ColumnInfo {
    u1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
