package observe;

import io.realm.ObjectChangeSet;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmObject;

import realm.rx.IdentityRefCounter;
import realm.rx.MainThreadScheduler;
import realm.rx.ObjectChange;
import realm.rx.RealmCollectionChangeListener;

/**
 * Subscription body for the changes of one Realm object: the object is emitted at subscription,
 * then with each change set. Kind 0 is a typed object, any other kind a DynamicRealmObject.
 * config says whether the emitted objects are frozen.
 */
public final class ObjectChangesOnSubscribe implements ObservableOnSubscribe<Object> {
    public final MainThreadScheduler config;
    public final BaseRealm realmHolder;
    public final RealmConfiguration realmConfig;
    public final RealmModel realmObject;
    public final int kind;

    public ObjectChangesOnSubscribe(MainThreadScheduler config, BaseRealm realmHolder, RealmConfiguration realmConfig,
            RealmModel realmObject, int kind) {
        this.config = config;
        this.realmHolder = realmHolder;
        this.realmConfig = realmConfig;
        this.realmObject = realmObject;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // A closed Realm registers nothing and emits nothing.
        if (this.realmHolder.isClosed()) {
            return;
        }
        BaseRealm instance = this.kind == 0
                ? Realm.getInstance(this.realmConfig)
                : io.realm.DynamicRealm.getInstance(this.realmConfig);
        IdentityRefCounter counter = (IdentityRefCounter) this.config.handlerHolder.get();
        RealmModel object = this.realmObject;
        counter.retain(object);
        RealmCollectionChangeListener listener = new RealmCollectionChangeListener(this, emitter, this.kind);
        RealmObject.addChangeListener(object, listener);
        emitter.setDisposable(Disposables.fromAction(() -> {
            RealmObject.removeChangeListener(object, listener);
            instance.close();
            counter.release(object);
        }));
        emitter.onNext(new ObjectChange(this.config.enabled ? RealmObject.freeze(object) : object, (ObjectChangeSet) null));
    }
}
