// Stand-in for Realm's RealmSchema (io.realm): the classes a migration sees, by name.
// Members keep the shrunk build's names that the migration calls; each comment names the member.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    /** contains(className). */
    public boolean b(String className) {
        return classes.containsKey(className);
    }

    /** create(className). */
    public RealmObjectSchema c(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** get(className), or null. */
    public RealmObjectSchema d(String className) {
        return classes.get(className);
    }

    /** remove("ZdDialInfo"), the one class the migration drops to create it anew. */
    public void j() {
        classes.remove("ZdDialInfo");
    }
}
