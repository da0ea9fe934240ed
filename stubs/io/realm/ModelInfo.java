// Part of the Realm stand-in: what the in-memory store knows of one model class, read by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();
    /** Primary keys that the generated proxies' schemas declare, by model class. */
    private static final Map<Class<?>, String> SCHEMA_KEYS = new ConcurrentHashMap<>();

    final Class<?> clazz;
    final Map<String, Field> fields;
    final Field primaryKey;

    private ModelInfo(Class<?> clazz) {
        this.clazz = clazz;
        Map<String, Field> found = new LinkedHashMap<>();
        Field key = null;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                found.put(f.getName(), f);
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    key = f;
                }
            }
        }
        String schemaKey = SCHEMA_KEYS.get(clazz);
        if (key == null && schemaKey != null) {
            key = found.get(schemaKey);
        }
        this.fields = Collections.unmodifiableMap(found);
        this.primaryKey = key;
    }

    /** A model class already looked at, by simple name, or null. */
    static Class<?> known(String simpleName) {
        for (Class<?> c : CACHE.keySet()) {
            if (c.getSimpleName().equals(simpleName)) {
                return c;
            }
        }
        return null;
    }

    /** Takes the primary keys of the model classes from the app's generated schema. */
    static void registerSchema(Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas) {
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> e : schemas.entrySet()) {
            if (e.getValue() != null && e.getValue().getPrimaryKey() != null) {
                SCHEMA_KEYS.put(e.getKey(), e.getValue().getPrimaryKey());
                CACHE.remove(e.getKey());
            }
        }
    }

    static ModelInfo of(Class<?> clazz) {
        Class<?> model = modelClass(clazz);
        ModelInfo info = CACHE.get(model);
        if (info == null) {
            info = new ModelInfo(model);
            CACHE.put(model, info);
        }
        return info;
    }

    /** A generated proxy stands for its superclass, the model class itself. */
    static Class<?> modelClass(Class<?> clazz) {
        return RealmObjectProxy.class.isAssignableFrom(clazz) ? clazz.getSuperclass() : clazz;
    }

    Field field(String name) {
        Field f = fields.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return f;
    }

    Object get(Object obj, Field f) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void set(Object obj, Field f, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    Object primaryKeyOf(Object obj) {
        return primaryKey == null ? null : get(obj, primaryKey);
    }

    @SuppressWarnings("unchecked")
    <E> E newInstance() {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName() + ": it needs a constructor without arguments", e);
        }
    }

    /**
     * The values that a field path ("name" or "link.name") reaches from obj. A list on the way
     * gives one value per element, so a condition holds when any of them matches.
     */
    static List<Object> values(Object obj, String path) {
        List<Object> current = new ArrayList<>();
        current.add(obj);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                ModelInfo info = of(o.getClass());
                Object v = info.get(o, info.field(part));
                if (v instanceof List && i < parts.length - 1) {
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    /** Checks that the first part of a field path names a field of clazz. */
    static void check(Class<?> clazz, String path) {
        int dot = path.indexOf('.');
        of(clazz).field(dot < 0 ? path : path.substring(0, dot));
    }
}
