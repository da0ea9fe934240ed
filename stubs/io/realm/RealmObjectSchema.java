// Stand-in for Realm's RealmObjectSchema (io.realm): the fields of one class as a migration sees them.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Members keep the shrunk build's names that the migration calls; each comment names the member. */
public class RealmObjectSchema {
    final String className;
    final Map<String, Class<?>> fields = new LinkedHashMap<>();
    final List<String> required = new ArrayList<>();
    String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    /** addField(name, type, attributes). */
    public RealmObjectSchema a(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, fieldType);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                primaryKey = fieldName;
            } else if (attribute == FieldAttribute.REQUIRED) {
                required.add(fieldName);
            }
        }
        return this;
    }

    /** hasField(name). */
    public boolean g(String fieldName) {
        return fields.containsKey(fieldName);
    }

    /** removeField("dialId"), the one field the migration removes this way. */
    public RealmObjectSchema h() {
        fields.remove("dialId");
        required.remove("dialId");
        return this;
    }

    /** renameField(current, new). */
    public RealmObjectSchema i(String currentFieldName, String newFieldName) {
        Class<?> type = fields.remove(currentFieldName);
        if (type == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + currentFieldName);
        }
        fields.put(newFieldName, type);
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        return this;
    }

    /** transform(function): runs function on every stored object of the class; memory holds none from an older schema. */
    public RealmObjectSchema j(Function function) {
        return this;
    }

    /** addRealmListField(name, primitive element type). */
    public RealmObjectSchema m(Class<?> elementType, String fieldName) {
        return a(fieldName, RealmList.class);
    }

    /** setRequired(name, true). */
    public RealmObjectSchema q(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        required.add(fieldName);
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
