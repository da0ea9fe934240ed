package io.realm;

import com.dradanor.orunningplus.bean.ZdDialEntity;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of ZdDialEntity: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy extends ZdDialEntity implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("ZdDialEntity", "id");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_ZdDialEntityRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }
}
