package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of NotificationBean (its generated proxy's column info, under the shrunk build's name).
 */
final class d2_2 extends ColumnInfo {
    d2_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
