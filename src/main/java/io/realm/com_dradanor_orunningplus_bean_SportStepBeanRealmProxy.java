package io.realm;

import com.dradanor.orunningplus.bean.SportStepBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of SportStepBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_SportStepBeanRealmProxy extends SportStepBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("SportStepBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_SportStepBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static SportStepBean e(Realm realm, s2_2 columnInfo, SportStepBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }
}
