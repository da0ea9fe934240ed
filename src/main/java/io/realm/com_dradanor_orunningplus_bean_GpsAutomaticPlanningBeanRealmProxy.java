package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of GpsAutomaticPlanningBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy extends GpsAutomaticPlanningBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo l = new OsObjectSchemaInfo("GpsAutomaticPlanningBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static GpsAutomaticPlanningBean e(Realm realm, q1_2 columnInfo, GpsAutomaticPlanningBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static GpsAutomaticPlanningBean f(GpsAutomaticPlanningBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
