// Stand-in for Realm's RealmObjectChangeListener (io.realm).
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
