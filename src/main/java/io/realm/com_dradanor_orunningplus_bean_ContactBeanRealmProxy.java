package io.realm;

import com.dradanor.orunningplus.bean.ContactBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of ContactBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_ContactBeanRealmProxy extends ContactBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo c = new OsObjectSchemaInfo("ContactBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_ContactBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static ContactBean e(Realm realm, i1_2 columnInfo, ContactBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static ContactBean f(ContactBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
