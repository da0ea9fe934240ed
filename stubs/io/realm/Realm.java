// Stand-in for Realm's Realm (io.realm): an instance over the in-memory store of its configuration.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * An in-memory Realm in which each instance reads and writes the shared store of its
 * configuration. copyIn stores copies of unmanaged objects and, when updating, rewrites the row
 * that already holds the same primary key. copyOut makes unmanaged copies, and where builds
 * queries over a snapshot of one model class.
 */
public class Realm extends BaseRealm {
    private static final Object LOCK = new Object();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RealmAsync");
        thread.setDaemon(true);
        return thread;
    });
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    /** The schema (the shrunk build's name, which the generated mediator reads). */
    public final RealmSchema i;

    Realm(RealmConfiguration configuration) {
        super(configuration);
        this.i = new RealmSchema(configuration);
    }

    public RealmSchema getSchema() {
        return i;
    }

    /** getTable(clazz): the stored objects of a model class as a table. */
    public Table t(Class<? extends RealmModel> clazz) {
        final ModelInfo info = ModelInfo.of(clazz);
        return new Table(info.clazz, i.e(clazz), info.primaryKey == null ? null : info.primaryKey.getName(),
                () -> store.snapshot(info.clazz), store::add, (stored, field, value) -> store.write(stored, info, field, value));
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        synchronized (LOCK) {
            if (applicationContext == null) {
                Context app = context.getApplicationContext();
                applicationContext = app != null ? app : context;
                if (defaultConfiguration == null) {
                    defaultConfiguration = new RealmConfiguration.Builder().build();
                }
            }
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            return defaultConfiguration;
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call builds a new instance, unlike Realm, which hands a thread the same cached,
        // reference-counted instance until every holder has closed it.
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    /** Drops everything stored under the configuration. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Drops the stored data even while instances of the configuration are open, unlike Realm,
        // which throws IllegalStateException in that case.
        return RealmStore.delete(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        // Only a closed instance is refused, so any thread may query it, unlike Realm, which
        // throws IllegalStateException when an instance is used off the thread that opened it.
        checkIfValid();
        return new RealmQuery<>(this, clazz, () -> {
            List<E> all = new ArrayList<>();
            for (Object o : store.snapshot(clazz)) {
                all.add(clazz.cast(o));
            }
            return all;
        });
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            if (isInTransaction()) {
                commitTransaction();
            }
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on a worker thread with its own instance; the callbacks run on the
     * calling thread's looper when it has one, otherwise on the worker.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration config = getConfiguration();
        final Looper looper = Looper.myLooper();
        // Without a looper, the callbacks run on the worker thread, unlike Realm, which throws
        // IllegalStateException there when an onSuccess or onError callback is given.
        final Handler handler = looper != null ? new Handler(looper) : null;
        final Future<?> future = ASYNC.submit(() -> {
            Throwable failure = null;
            Realm background = Realm.getInstance(config);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new RuntimeException("Async transaction failed", error);
                }
            };
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfInTransaction();
        checkNotNull(object);
        return copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkIfInTransaction();
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkNotNull(object);
            copies.add(copyIn(object, false, done));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfInTransaction();
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        return copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfInTransaction();
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkNotNull(object);
            checkHasPrimaryKey(object.getClass());
            copies.add(copyIn(object, true, done));
        }
        return copies;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNull(object);
            copyIn(object, false, done);
        }
    }

    /** Like insert, but an object whose primary key is stored already replaces that row. */
    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        checkNotNull(object);
        copyIn(object, ModelInfo.of(object.getClass()).primaryKey != null, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNull(object);
            copyIn(object, ModelInfo.of(object.getClass()).primaryKey != null, done);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        checkManaged(realmObject);
        // A negative maxDepth acts like zero here: links come back as null and lists come back
        // empty. Realm instead throws IllegalArgumentException for a negative maxDepth.
        return copyOut(realmObject, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        ArrayList<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkManaged(object);
            copies.add(copyOut(object, maxDepth, done));
        }
        return copies;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        if (ModelInfo.of(clazz).primaryKey != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = ModelInfo.of(clazz).newInstance();
        store.add(object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        ModelInfo info = ModelInfo.of(clazz);
        checkHasPrimaryKey(clazz);
        if (store.findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = info.newInstance();
        info.set(object, info.primaryKey, primaryKeyValue);
        store.add(object);
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        store.clear(clazz);
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (ModelInfo.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + ModelInfo.modelClass(clazz));
        }
    }

    // An object that another thread removed after this instance opened is still read here, as
    // Realm reads the version an instance opened at.
    private void checkManaged(Object object) {
        if (object == null || !(store.contains(object) || store.removedAfter(object, openedAt))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /**
     * Stores a copy of object (and of the objects it links to). With update, an object whose
     * primary key is stored already has its stored row rewritten instead, and that row is returned.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> done) {
        if (store.contains(object)) {
            return object;
        }
        Object known = done.get(object);
        if (known != null) {
            return (E) known;
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        Object target = null;
        if (info.primaryKey != null) {
            Object key = info.primaryKeyOf(object);
            target = store.findByPrimaryKey(info.clazz, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean insert = target == null;
        if (insert) {
            target = info.newInstance();
        }
        done.put(object, target);
        for (java.lang.reflect.Field field : info.fields.values()) {
            Object value = copyValueIn(info.get(object, field), update, done);
            if (insert) {
                info.set(target, field, value);
            } else {
                store.write(target, info, field, value);
            }
        }
        if (insert) {
            store.add(target);
        }
        return (E) target;
    }

    private Object copyValueIn(Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.addUnmanaged(element instanceof RealmModel ? copyIn(element, update, done) : element);
            }
            list.realm = this;
            return list;
        }
        return value;
    }

    /** An unmanaged copy of a stored object, links followed to maxDepth. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, int depth, IdentityHashMap<Object, Object> done) {
        Object known = done.get(object);
        if (known != null) {
            return (E) known;
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        Object copy = info.newInstance();
        done.put(object, copy);
        for (java.lang.reflect.Field field : info.fields.values()) {
            Object value = info.get(object, field);
            if (value instanceof RealmModel) {
                value = depth > 0 ? copyOut(value, depth - 1, done) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (depth > 0) {
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel ? copyOut(element, depth - 1, done) : element);
                    }
                }
                value = list;
            }
            info.set(copy, field, value);
        }
        return (E) copy;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
