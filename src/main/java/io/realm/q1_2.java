package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of GpsAutomaticPlanningBean (its generated proxy's column info, under the shrunk build's name).
 */
final class q1_2 extends ColumnInfo {
    q1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
