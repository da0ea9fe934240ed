package realm.rx;

import io.realm.ObjectChangeSet;

import observe.ObjectChangesOnSubscribe;

import io.reactivex.internal.operators.observable.b1_2;
import io.reactivex.x_2;
import io.reactivex.y_2;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.r0_2;
import io.realm.u0_2;

/**
 * Wraps each change and its change set in an ObjectChange. Kind 0 handles a typed object; any
 * other kind casts to DynamicRealmObject.
 */
public final class RealmCollectionChangeListener implements u0_2
{
    public final int kind;
    public final y_2 holder;
    public final x_2 emitter;

    public RealmCollectionChangeListener(y_2 holder, b1_2 emitter, int kind)
    {
        this.kind = kind;
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void a(r0_2 changedObject, ObjectChangeSet changes)
    {
        switch(kind) {
            case 0:
                // A disposed emitter receives nothing.
                if (!emitter.isDisposed())
                {
                    // holder must be an ObjectChangesOnSubscribe whose config is a
                    // MainThreadScheduler, or these casts throw.
                    MainThreadScheduler config = (MainThreadScheduler) ((ObjectChangesOnSubscribe) holder).config;
                    // The change set is passed on unchanged; only the object may be frozen.
                    emitter.onNext(new ObjectChange(config.enabled ? RealmObject.freeze(changedObject) : changedObject, changes));
                }
                break;
            default:
                DynamicRealmObject dynamicObject = (DynamicRealmObject) changedObject;
                if (!emitter.isDisposed())
                {
                    MainThreadScheduler config = (MainThreadScheduler) ((ObjectChangesOnSubscribe) holder).config;
                    emitter.onNext(new ObjectChange(config.enabled
                            ? (DynamicRealmObject) RealmObject.freeze(dynamicObject) : dynamicObject, changes));
                }
        }
    }
}
