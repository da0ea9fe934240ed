package android.support.v4.media;

import io.reactivex.functions.Action;
import io.realm.BaseRealm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;

import realm.rx.IdentityRefCounter;
import realm.rx.RealmObjectOnSubscribe;

/**
 * Ends one Realm object subscription: removes its change listener, closes the Realm instance
 * opened for it and releases the object in the thread's counter. Kind 23 is a typed object,
 * kind 25 a DynamicRealmObject; both end the same way.
 */
public final class h_2 implements Action {
    public final Object owner;
    public final Object instance;
    public final int kind;
    public final Object listener;

    public h_2(Object owner, Object instance, int kind, Object listener) {
        this.owner = owner;
        this.instance = instance;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        RealmObjectOnSubscribe onSubscribe = (RealmObjectOnSubscribe) owner;
        RealmModel object = onSubscribe.realmObject;
        RealmObject.removeChangeListener(object, (RealmChangeListener) listener);
        ((BaseRealm) instance).close();
        ((IdentityRefCounter) onSubscribe.config.handlerHolder.get()).release(object);
    }
}
