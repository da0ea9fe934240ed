// Stand-in for Realm's OsObjectSchemaInfo (io.realm.internal): the schema of one model class, by name.
package io.realm.internal;

public class OsObjectSchemaInfo {
    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
