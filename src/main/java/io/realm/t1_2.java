package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of GpsAutomaticPlanningHistorySearchFamilyBean (its generated proxy's column info, under the shrunk build's name).
 */
final class t1_2 extends ColumnInfo {
    t1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
