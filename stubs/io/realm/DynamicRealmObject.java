// Stand-in for Realm's DynamicRealmObject (io.realm): an object read through the schema by field name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {
    final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String fieldName) {
        return values.get(fieldName);
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }
}
