// Stand-in for Realm's RealmList (io.realm): a plain list; one held by a stored object copies models added to it into the store.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

public class RealmList<E> extends ArrayList<E> {
    /** The Realm that stores the object holding this list, or null for an unmanaged list. */
    transient Realm realm;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(this, objects);
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    void addUnmanaged(E object) {
        super.add(object);
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (realm != null && object instanceof RealmModel) {
            realm.checkIfInTransaction();
            return realm.copyIn(object, ModelInfo.of(object.getClass()).primaryKey != null, new IdentityHashMap<>());
        }
        return object;
    }

    @Override
    public boolean add(E object) {
        return super.add(managed(object));
    }

    @Override
    public void add(int location, E object) {
        super.add(location, managed(object));
    }

    @Override
    public E set(int location, E object) {
        return super.set(location, managed(object));
    }

    @Override
    public boolean addAll(Collection<? extends E> objects) {
        for (E object : objects) {
            add(object);
        }
        return !objects.isEmpty();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    /** A query over the objects in this list. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        // Realm throws UnsupportedOperationException for where() on an unmanaged list; this stub
        // queries any list and takes the model class from the first element, so an empty list gets
        // none.
        Class<E> clazz = isEmpty() || get(0) == null ? null : (Class<E>) ModelInfo.modelClass(get(0).getClass());
        return new RealmQuery<>(realm, clazz, () -> new ArrayList<>(this));
    }

    public boolean deleteAllFromRealm() {
        if (realm == null) {
            // Realm throws UnsupportedOperationException here rather than IllegalStateException.
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        realm.checkIfInTransaction();
        boolean any = !isEmpty();
        for (E object : new ArrayList<>(this)) {
            realm.store.remove(object);
        }
        clear();
        return any;
    }
}
