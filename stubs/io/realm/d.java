// Stand-in for Realm's BaseRealm.RealmObjectContext (the shrunk build's io.realm.d): what a proxy being built attaches to.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public final class d {
    BaseRealm realm;
    Row row;
    ColumnInfo columnInfo;
    boolean acceptDefaultValue;
    List<String> excludeFields;

    /** set(realm, row, columnInfo, acceptDefaultValue, excludeFields). */
    public void b(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        this.realm = realm;
        this.row = row;
        this.columnInfo = columnInfo;
        this.acceptDefaultValue = acceptDefaultValue;
        this.excludeFields = excludeFields;
    }

    /** clear(). */
    public void a() {
        realm = null;
        row = null;
        columnInfo = null;
        acceptDefaultValue = false;
        excludeFields = null;
    }
}
