package io.realm;

import com.dradanor.orunningplus.bean.WeightBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of WeightBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_WeightBeanRealmProxy extends WeightBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("WeightBean", "id");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_WeightBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object, rewriting the stored row with the same primary key when update is set and returns the stored object. */
    public static WeightBean e(Realm realm, z2_2 columnInfo, WeightBean object, boolean update, HashMap cache, Set flags) {
        return realm.copyIn(object, update, new IdentityHashMap<>());
    }
}
