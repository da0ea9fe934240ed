/*
 * Realm object change listener that republishes each change as an ObjectChange on an RxJava
 * Observable emitter. Kind 0 passes the typed object through; any other kind casts it to
 * DynamicRealmObject first. The holder must be an ObjectChangesOnSubscribe whose config is a
 * MainThreadScheduler.
 */
package realm.rx;

import io.realm.ObjectChangeSet;

import observe.ObjectChangesOnSubscribe;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;

public final class RealmCollectionChangeListener implements RealmObjectChangeListener
{
    public final int kind;
    public final ObservableOnSubscribe holder;
    public final ObservableEmitter emitter;

    public RealmCollectionChangeListener(ObservableOnSubscribe holder, ObservableEmitter emitter, int kind)
    {
        this.kind = kind;
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void onChange(RealmModel changedObject, ObjectChangeSet changes)
    {
        switch(kind) {
            case 0:
                // Changes arriving after the subscriber disposed are dropped rather than emitted.
                if (!emitter.isDisposed())
                {
                    MainThreadScheduler config = (MainThreadScheduler) ((ObjectChangesOnSubscribe) holder).config;
                    // With config.enabled set, a frozen copy is emitted so it can be read off the
                    // Realm thread; otherwise the live object is passed.
                    emitter.onNext(new ObjectChange(config.enabled ? RealmObject.freeze(changedObject) : changedObject, (ObjectChangeSet) changes));
                }
                break;
            default:
                DynamicRealmObject dynamicObject = (DynamicRealmObject) changedObject;
                if (!emitter.isDisposed())
                {
                    MainThreadScheduler config = (MainThreadScheduler) ((ObjectChangesOnSubscribe) holder).config;
                    emitter.onNext(new ObjectChange(config.enabled
                            ? (DynamicRealmObject) RealmObject.freeze(dynamicObject) : dynamicObject, (ObjectChangeSet) changes));
                }
        }
    }
}
