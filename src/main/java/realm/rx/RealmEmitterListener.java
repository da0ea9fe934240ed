/*
 * Realm change listener that forwards each notification to an RxJava Flowable emitter. Kinds 0 and
 * 1 handle a single typed or dynamic object and read the enabled flag from a
 * RealmObjectOnSubscribe owner. Kind 2 and every higher kind treat the value as RealmResults and
 * pass it to dispatchCollection, which expects a CollectionOnSubscribe owner. Emission is skipped
 * once the downstream subscription is cancelled.
 */
package realm.rx;

import collection.CollectionOnSubscribe;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

public final class RealmEmitterListener implements RealmChangeListener
{
    /**
     * Selects the branch in both onChange and dispatchCollection; it must match the owner type,
     * since each branch casts owner.
     */
    public final int kind;
    public final FlowableOnSubscribe owner;
    public final FlowableEmitter emitter;

    public RealmEmitterListener(FlowableOnSubscribe owner, FlowableEmitter emitter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public final void onChange(Object value) {
        switch (kind) {
            case 0: {
                RealmModel changedObject = (RealmModel) value;
                if (!((FlowableEmitter) this.emitter).isCancelled()) {
                    RealmObjectOnSubscribe onSubscribe = (RealmObjectOnSubscribe) this.owner;
                    // Frozen copy when enabled, so the emitted object can be read on any thread;
                    // the live object otherwise.
                    this.emitter.onNext(onSubscribe.config.enabled ? RealmObject.freeze(changedObject) : changedObject);
                }

                return;
            }
            case 1: {
                DynamicRealmObject changedObject = (DynamicRealmObject) value;
                if (!((FlowableEmitter) this.emitter).isCancelled()) {
                    RealmObjectOnSubscribe onSubscribe = (RealmObjectOnSubscribe) this.owner;
                    this.emitter.onNext(onSubscribe.config.enabled
                            ? (DynamicRealmObject) RealmObject.freeze(changedObject) : changedObject);
                }

                return;
            }
            case 2: {
                // Kinds 2 and up differ only inside dispatchCollection, which switches on kind
                // again.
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
                if (!((FlowableEmitter) this.emitter).isCancelled()) {
                    CollectionOnSubscribe onSubscribe = (CollectionOnSubscribe) (Object) this.owner;
                    throw null;
                }

                return;
            }
            default: {
                if (!((FlowableEmitter) this.emitter).isCancelled()) {
                    CollectionOnSubscribe onSubscribe = (CollectionOnSubscribe) (Object) this.owner;
                    throw null;
                }

            }
        }
    }
    
}
