package realm.rx;

import disposal.ActionDisposable;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.b0_2;
import io.realm.m0_2;
import io.realm.r0_2;

/**
 * Subscription body for one Realm object. Kind 0 goes through b0_2 with a typed object; every
 * other kind goes through io.realm.h_2 with a DynamicRealmObject.
 */
public final class RealmObjectOnSubscribe implements FlowableOnSubscribe
{
    public final int kind;
    public final MainThreadScheduler config;
    public final io.realm.e_2 realmHolder;
    public final m0_2 realmConfig;
    public final r0_2 realmObject;

    public RealmObjectOnSubscribe(MainThreadScheduler config, io.realm.e_2 realmHolder, m0_2 realmConfig,
            r0_2 realmObject, int kind) {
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
                // When the holder is already closed, nothing is registered and nothing is emitted.
                if (!((b0_2) this.realmHolder).isClosed()) {
                    // The instance opened from realmConfig is handed to the cleanup action
                    // together with the listener.
                    b0_2 instance = b0_2.s(this.realmConfig);
                    ((IdentityRefCounter) this.config.handlerHolder.get()).retain(this.realmObject);
                    RealmEmitterListener listener = new RealmEmitterListener(this, emitter, 0);
                    RealmObject.addChangeListener(this.realmObject, listener);
                    android.support.v4.media.h_2 cleanup = new android.support.v4.media.h_2(this, instance, 23, listener);
                    // Disposing the subscription runs the cleanup action built from this instance
                    // and listener.
                    emitter.setDisposable(new ActionDisposable(cleanup));
                    // The current object is emitted once at subscription; later changes arrive
                    // through the listener.
                    emitter.onNext(this.config.enabled ? RealmObject.freeze(this.realmObject) : this.realmObject);
                }

                return;
            }
            default: {
                if (!((io.realm.h_2) this.realmHolder).isClosed()) {
                    io.realm.h_2 instance = io.realm.h_2.k(this.realmConfig);
                    IdentityRefCounter counter = (IdentityRefCounter) this.config.handlerHolder.get();
                    // Here realmObject must be a DynamicRealmObject, or the cast throws.
                    DynamicRealmObject object = (DynamicRealmObject) this.realmObject;
                    // The object is counted once per subscription in this thread's
                    // IdentityRefCounter.
                    counter.retain(object);
                    RealmEmitterListener listener = new RealmEmitterListener(this, emitter, 1);
                    RealmObject.addChangeListener(object, listener);
                    android.support.v4.media.h_2 cleanup = new android.support.v4.media.h_2(this, instance, 25, listener);
                    emitter.setDisposable(new ActionDisposable(cleanup));
                    emitter.onNext(this.config.enabled ? (DynamicRealmObject) RealmObject.freeze(object) : object);
                }

                return;
            }
        }
    }
}
