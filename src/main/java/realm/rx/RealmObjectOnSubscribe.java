/*
 * Starts a Flowable subscription on one Realm object. It opens another Realm reference from the
 * stored configuration, counts the object in the calling thread's IdentityRefCounter, attaches a
 * RealmEmitterListener with the matching kind, registers a cleanup action for disposal, and then
 * emits the object's current state. Nothing happens when the source Realm is already closed; the
 * emitter then gets no value and no terminal event.
 */
package realm.rx;

import io.reactivex.disposables.Disposables;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

/**
 * Subscription body for one Realm object. Kind 0 goes through Realm with a typed object; every
 * other kind goes through io.realm.DynamicRealm with a DynamicRealmObject.
 */
public final class RealmObjectOnSubscribe implements FlowableOnSubscribe
{
    public final int kind;
    /**
     * Supplies the thread-local reference counter and the freeze flag used for every emission.
     */
    public final MainThreadScheduler config;
    public final io.realm.BaseRealm realmHolder;
    public final RealmConfiguration realmConfig;
    public final RealmModel realmObject;

    public RealmObjectOnSubscribe(MainThreadScheduler config, io.realm.BaseRealm realmHolder, RealmConfiguration realmConfig,
            RealmModel realmObject, int kind) {
        this.kind = kind;
        this.config = config;
        this.realmHolder = realmHolder;
        this.realmConfig = realmConfig;
        this.realmObject = realmObject;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        switch (kind) {
            case 0: {
                if (!((Realm) this.realmHolder).isClosed()) {
                    // Each getInstance call adds an open reference for this thread; the instance
                    // is handed to the cleanup action below.
                    Realm instance = Realm.getInstance(this.realmConfig);
                    ((IdentityRefCounter) this.config.handlerHolder.get()).retain(this.realmObject);
                    RealmEmitterListener listener = new RealmEmitterListener(this, emitter, 0);
                    RealmObject.addChangeListener(this.realmObject, listener);
                    android.support.v4.media.h_2 cleanup = new android.support.v4.media.h_2(this, instance, 23, listener);
                    // The disposable is set before the first onNext so a cancel during that
                    // emission still runs the cleanup.
                    emitter.setDisposable(Disposables.fromAction(cleanup));
                    emitter.onNext(this.config.enabled ? RealmObject.freeze(this.realmObject) : this.realmObject);
                }

                return;
            }
            default: {
                if (!((io.realm.DynamicRealm) this.realmHolder).isClosed()) {
                    io.realm.DynamicRealm instance = io.realm.DynamicRealm.getInstance(this.realmConfig);
                    // handlerHolder.get() returns this thread's own counter, created on first use
                    // by RefCounterThreadLocal.
                    IdentityRefCounter counter = (IdentityRefCounter) this.config.handlerHolder.get();
                    DynamicRealmObject object = (DynamicRealmObject) this.realmObject;
                    counter.retain(object);
                    RealmEmitterListener listener = new RealmEmitterListener(this, emitter, 1);
                    RealmObject.addChangeListener(object, listener);
                    android.support.v4.media.h_2 cleanup = new android.support.v4.media.h_2(this, instance, 25, listener);
                    emitter.setDisposable(Disposables.fromAction(cleanup));
                    emitter.onNext(this.config.enabled ? (DynamicRealmObject) RealmObject.freeze(object) : object);
                }

                return;
            }
        }
    }
}
