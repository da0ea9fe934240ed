package io.realm;

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Generated proxy of GpsAutomaticPlanningHistorySearchFamilyBean: the managed form of the model, built on a stored row.
 */
public class com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy extends GpsAutomaticPlanningHistorySearchFamilyBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo d = new OsObjectSchemaInfo("GpsAutomaticPlanningHistorySearchFamilyBean");

    private final ProxyState proxyState;

    public com_dradanor_orunningplus_bean_GpsAutomaticPlanningHistorySearchFamilyBeanRealmProxy() {
        proxyState = new ProxyState(this);
    }

    @Override
    public ProxyState b() {
        return proxyState;
    }

    /** copyOrUpdate: stores a copy of object and returns the stored object. */
    public static GpsAutomaticPlanningHistorySearchFamilyBean e(Realm realm, t1_2 columnInfo, GpsAutomaticPlanningHistorySearchFamilyBean object, HashMap cache, Set flags) {
        return realm.copyIn(object, false, new IdentityHashMap<>());
    }

    /** createDetachedCopy: an unmanaged copy of a stored object. */
    public static GpsAutomaticPlanningHistorySearchFamilyBean f(GpsAutomaticPlanningHistorySearchFamilyBean realmObject, HashMap cache) {
        return Realm.copyOut(realmObject, Integer.MAX_VALUE, new IdentityHashMap<>());
    }
}
