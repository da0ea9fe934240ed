package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of GpsAutomaticPlanningHistorySearchBean (its generated proxy's column info, under the shrunk build's name).
 */
final class r1_2 extends ColumnInfo {
    r1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
