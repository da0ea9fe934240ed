package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of GpsAutomaticPlanningHistorySearchCompanyBean (its generated proxy's column info, under the shrunk build's name).
 */
final class s1_2 extends ColumnInfo {
    s1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
