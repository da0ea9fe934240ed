// Stand-in for Realm's ColumnInfo (io.realm.internal): the column keys of one model class, each naming a field.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ColumnInfo {
    private static final AtomicLong NEXT_KEY = new AtomicLong(1);
    private final Map<Long, String> fieldNames = new HashMap<>();

    protected ColumnInfo(OsSchemaInfo schemaInfo) {
    }

    /** A new column key for fieldName. */
    protected final long column(String fieldName) {
        long key = NEXT_KEY.getAndIncrement();
        fieldNames.put(key, fieldName);
        return key;
    }

    public final String fieldName(long columnKey) {
        return fieldNames.get(columnKey);
    }
}
