// Stand-in for Realm's OsObjectSchemaInfo (io.realm.internal): the schema of one model class, by name.
package io.realm.internal;

public class OsObjectSchemaInfo {
    private final String className;
    private final String primaryKey;

    public OsObjectSchemaInfo(String className) {
        this(className, null);
    }

    public OsObjectSchemaInfo(String className, String primaryKey) {
        this.className = className;
        this.primaryKey = primaryKey;
    }

    /** The primary key field, or null. */
    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getClassName() {
        return className;
    }
}
