package io.realm;

import com.dradanor.orunningplus.bean.StepBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of StepBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_StepBeanRealmProxy extends StepBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("StepBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_StepBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static StepBean e(Realm realm, u2_2 columnInfo, StepBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
