// Stand-in for Realm's RealmSchema (io.realm): the classes of a Realm by name (those a migration creates, or the model classes).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Members keep the shrunk build's names that the migration calls; each comment names the member. */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final RealmConfiguration configuration;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema() {
        this(null);
    }

    RealmSchema(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * The schema of a class: for a migration, one it created; for a Realm, the model class of
     * that simple name, with its fields and primary key.
     */
    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema != null || configuration == null) {
            return schema;
        }
        Class<?> model = null;
        for (Class<?> c : configuration.getRealmObjectClasses()) {
            if (c.getSimpleName().equals(className)) {
                model = c;
            }
        }
        if (model == null) {
            model = ModelInfo.known(className);
        }
        if (model == null) {
            return null;
        }
        ModelInfo info = ModelInfo.of(model);
        schema = new RealmObjectSchema(className);
        for (java.lang.reflect.Field f : info.fields.values()) {
            schema.fields.put(f.getName(), f.getType());
        }
        schema.primaryKey = info.primaryKey == null ? null : info.primaryKey.getName();
        return schema;
    }

    /** getColumnInfo(clazz): the column keys of a model class, made by the app's mediator. */
    public synchronized ColumnInfo e(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            RealmProxyMediator mediator = configuration == null ? null : configuration.getSchemaMediator();
            if (mediator == null) {
                throw new IllegalStateException("No generated mediator for " + clazz);
            }
            info = mediator.b(clazz, new OsSchemaInfo(mediator.e().values()));
            columnInfos.put(clazz, info);
        }
        return info;
    }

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
