package realm.rx;

import collection.CollectionOnSubscribe;

import io.reactivex.internal.operators.flowable.m1_2;
import io.reactivex.l_2;
import io.reactivex.m_2;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * Change listener that forwards Realm updates to the emitter. kind selects the path: 0 is a typed
 * object, 1 is a DynamicRealmObject, and 2 or anything else is a collection.
 */
public final class RealmEmitterListener implements RealmChangeListener
{
    public final int kind;
    public final m_2 owner;
    public final l_2 emitter;

    public RealmEmitterListener(m_2 owner, m1_2 emitter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public final void onChange(Object value) {
        switch (kind) {
            case 0: {
                RealmModel changedObject = (RealmModel) value;
                // Emission is skipped whenever g() on the emitter returns true.
                if (!((m1_2) this.emitter).g()) {
                    // owner must be a RealmObjectOnSubscribe for kinds 0 and 1, or this cast
                    // throws ClassCastException.
                    RealmObjectOnSubscribe onSubscribe = (RealmObjectOnSubscribe) this.owner;
                    // With config.enabled set, the frozen object is emitted instead of the live
                    // one.
                    this.emitter.onNext(onSubscribe.config.enabled ? RealmObject.freeze(changedObject) : changedObject);
                }

                return;
            }
            case 1: {
                // A kind-1 listener must only receive DynamicRealmObject values.
                DynamicRealmObject changedObject = (DynamicRealmObject) value;
                if (!((m1_2) this.emitter).g()) {
                    RealmObjectOnSubscribe onSubscribe = (RealmObjectOnSubscribe) this.owner;
                    this.emitter.onNext(onSubscribe.config.enabled
                            ? (DynamicRealmObject) RealmObject.freeze(changedObject) : changedObject);
                }

                return;
            }
            case 2: {
                this.dispatchCollection((RealmResults) value);
                return;
            }
            default: {
                this.dispatchCollection((RealmResults) value);
            }
        }
    }

    // Unless the emitter is cancelled, this always ends in a NullPointerException.
    public final void dispatchCollection(RealmResults collection) {
        switch (kind) {
            case 2: {
                if (!((m1_2) this.emitter).g()) {
                    CollectionOnSubscribe onSubscribe = (CollectionOnSubscribe) this.owner;
                    throw null;
                }

                return;
            }
            default: {
                if (!((m1_2) this.emitter).g()) {
                    CollectionOnSubscribe onSubscribe = (CollectionOnSubscribe) this.owner;
                    throw null;
                }

            }
        }
    }
    
}
