// Stand-in for Realm's BaseRealm (io.realm): what Realm and DynamicRealm share (configuration, store, transactions).
package io.realm;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {
    /** The object context of each thread, set around the construction of a generated proxy. */
    public static final ThreadLocal<d> h = ThreadLocal.withInitial(d::new);

    final RealmConfiguration configuration;
    /** The configuration (the shrunk build's name, which the generated mediator reads). */
    public final RealmConfiguration c;
    /** The id of the thread that opened this instance. */
    public final long b_3;
    final RealmStore store;
    /** The store's version when this instance opened: objects removed later stay readable here. */
    final long openedAt;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.c = configuration;
        this.b_3 = Thread.currentThread().getId();
        this.store = RealmStore.of(configuration);
        this.openedAt = store.version();
    }

    static void checkInTransaction(RealmStore store) {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        store.rollback();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public boolean isEmpty() {
        checkIfValid();
        for (Class<?> clazz : store.classes()) {
            if (!store.snapshot(clazz).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.clearAll();
    }

    /** Stored data is shared in memory, so every instance already sees the latest state. */
    public void refresh() {
        checkIfValid();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }
}
