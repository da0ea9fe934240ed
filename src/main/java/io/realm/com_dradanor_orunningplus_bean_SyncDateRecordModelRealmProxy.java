package io.realm;

import com.dradanor.orunningplus.bean.SyncDateRecordModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of SyncDateRecordModel: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy extends SyncDateRecordModel implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SyncDateRecordModel", "id");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SyncDateRecordModelRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object, rewriting the stored row with the same primary key when update is set and returns the stored object. */
    public static SyncDateRecordModel e(Realm realm, v2_2 columnInfo, SyncDateRecordModel object, boolean update, HashMap cache, Set flags) {
        return realm.copyIn(object, update, new IdentityHashMap<>());
    }
}
