// Part of the Realm stand-in: the in-memory store behind one configuration (objects kept per model class).
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    /** Undo steps of the running write transaction, run backwards when it is cancelled. */
    private final List<Runnable> undo = new ArrayList<>();
    private volatile long version;
    /** The objects removed last, each with the version that removed it (a bounded list). */
    private final java.util.ArrayDeque<Object[]> removed = new java.util.ArrayDeque<>();

    /**
     * Stores exist only in memory, in a static map keyed by the configuration path, so their data
     * lasts only while the process runs, unlike a Realm file on disk.
     */
    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore();
            STORES.put(configuration.getPath(), store);
        }
        return store;
    }

    /** Drops the store of a configuration; returns whether there was one. */
    static synchronized boolean delete(RealmConfiguration configuration) {
        // This only drops the in-memory store; Realm.deleteRealm removes the files on disk and
        // throws while an instance of that configuration is still open.
        return STORES.remove(configuration.getPath()) != null;
    }

    long version() {
        return version;
    }

    synchronized void touch() {
        version++;
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    synchronized List<Object> snapshot(Class<?> clazz) {
        List<Object> table = tables.get(ModelInfo.modelClass(clazz));
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized void add(Object obj) {
        final List<Object> table = table(ModelInfo.modelClass(obj.getClass()));
        table.add(obj);
        if (obj instanceof RealmObject) {
            ((RealmObject) obj).realmStore = this;
        }
        version++;
        final Object added = obj;
        record(() -> remove(added));
    }

    synchronized boolean remove(Object obj) {
        List<Object> table = tables.get(ModelInfo.modelClass(obj.getClass()));
        if (table == null) {
            return false;
        }
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == obj) {
                table.remove(i);
                if (obj instanceof RealmObject) {
                    ((RealmObject) obj).realmStore = null;
                }
                version++;
                removed.addLast(new Object[]{obj, version});
                if (removed.size() > 256) {
                    removed.removeFirst();
                }
                final int index = i;
                final List<Object> from = table;
                record(() -> {
                    from.add(Math.min(index, from.size()), obj);
                    if (obj instanceof RealmObject) {
                        ((RealmObject) obj).realmStore = this;
                    }
                });
                return true;
            }
        }
        return false;
    }

    synchronized void clear(Class<?> clazz) {
        for (Object obj : snapshot(clazz)) {
            remove(obj);
        }
    }

    synchronized void clearAll() {
        for (Class<?> clazz : classes()) {
            clear(clazz);
        }
    }

    synchronized boolean contains(Object obj) {
        if (obj instanceof RealmObject) {
            return ((RealmObject) obj).realmStore == this;
        }
        List<Object> table = tables.get(ModelInfo.modelClass(obj.getClass()));
        if (table != null) {
            for (Object o : table) {
                if (o == obj) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether obj was removed after the given version (an instance opened then still reads it). */
    synchronized boolean removedAfter(Object obj, long openedAt) {
        for (Object[] entry : removed) {
            if (entry[0] == obj && (Long) entry[1] > openedAt) {
                return true;
            }
        }
        return false;
    }

    /** The stored object of clazz whose primary key equals key, or null. */
    synchronized Object findByPrimaryKey(Class<?> clazz, Object key) {
        ModelInfo info = ModelInfo.of(clazz);
        List<Object> table = tables.get(info.clazz);
        if (table == null || info.primaryKey == null) {
            return null;
        }
        for (Object o : table) {
            if (Objects.equals(info.get(o, info.primaryKey), key)) {
                return o;
            }
        }
        return null;
    }

    /** Writes a field of a stored object, keeping the old value for a cancelled transaction. */
    synchronized void write(Object obj, ModelInfo info, java.lang.reflect.Field field, Object value) {
        final Object old = info.get(obj, field);
        info.set(obj, field, value);
        record(() -> info.set(obj, field, old));
    }

    private void record(Runnable step) {
        if (writeLock.isHeldByCurrentThread()) {
            undo.add(step);
        }
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            undo.clear();
        }
    }

    void commit() {
        synchronized (this) {
            undo.clear();
            version++;
        }
        writeLock.unlock();
    }

    void rollback() {
        synchronized (this) {
            List<Runnable> steps = new ArrayList<>(undo);
            undo.clear();
            for (int i = steps.size() - 1; i >= 0; i--) {
                steps.get(i).run();
            }
            version++;
        }
        writeLock.unlock();
    }
}
