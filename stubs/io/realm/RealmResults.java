// Stand-in for Realm's RealmResults (io.realm): the live result of a query, run again whenever the store has changed.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    private final Supplier<List<E>> plan;
    private List<E> rows;
    private long version = -1;

    RealmResults(BaseRealm realm, Class<E> clazz, Supplier<List<E>> plan) {
        this.realm = realm;
        this.clazz = clazz;
        this.plan = plan;
    }

    private synchronized List<E> rows() {
        long now = realm == null ? 0 : realm.store.version();
        if (rows == null || now != version || realm == null) {
            rows = plan.get();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they are when iteration starts, so deleting while iterating is safe. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    /**
     * Always true in this stub; in Realm, results of an asynchronous query report false until they
     * have loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    /**
     * Returns true at once; in Realm, load blocks until an asynchronous query has finished.
     */
    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public Realm getRealm() {
        return realm instanceof Realm ? (Realm) realm : null;
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(0);
    }

    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    public E last() {
        List<E> r = rows();
        if (r.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return r.get(r.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(r.size() - 1);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, () -> new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(realm, clazz, () -> RealmQuery.sorted(plan.get(), fieldNames, sortOrders));
    }

    public Number sum(String fieldName) {
        return RealmQuery.sum(rows(), fieldName);
    }

    public double average(String fieldName) {
        return RealmQuery.average(rows(), fieldName);
    }

    public Number min(String fieldName) {
        return RealmQuery.extreme(rows(), fieldName, -1);
    }

    public Number max(String fieldName) {
        return RealmQuery.extreme(rows(), fieldName, 1);
    }

    public Date minDate(String fieldName) {
        return (Date) RealmQuery.extremeValue(rows(), fieldName, -1);
    }

    public Date maxDate(String fieldName) {
        return (Date) RealmQuery.extremeValue(rows(), fieldName, 1);
    }

    public boolean deleteAllFromRealm() {
        BaseRealm.checkInTransaction(realm.store);
        List<E> r = new ArrayList<>(rows());
        for (E e : r) {
            realm.store.remove(e);
        }
        return !r.isEmpty();
    }

    public void deleteFromRealm(int location) {
        BaseRealm.checkInTransaction(realm.store);
        realm.store.remove(rows().get(location));
    }

    public boolean deleteFirstFromRealm() {
        BaseRealm.checkInTransaction(realm.store);
        List<E> r = rows();
        return !r.isEmpty() && realm.store.remove(r.get(0));
    }

    public boolean deleteLastFromRealm() {
        BaseRealm.checkInTransaction(realm.store);
        List<E> r = rows();
        return !r.isEmpty() && realm.store.remove(r.get(r.size() - 1));
    }

    /** Change notifications are not delivered by the stand-in; the listener is accepted. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
    }

    /**
     * Does nothing here, not even a null check; in Realm, this removes the listener, and a null
     * listener throws IllegalArgumentException.
     */
    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    }

    public void removeAllChangeListeners() {
    }
}
