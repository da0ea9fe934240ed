// Stand-in for Realm's RealmAsyncTask (io.realm): the handle of an asynchronous transaction.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
