package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of BodyCompositionBean (its generated proxy's column info, under the shrunk build's name).
 */
final class f1_2 extends ColumnInfo {
    f1_2(OsSchemaInfo schemaInfo) {
        super(schemaInfo);
    }
}
