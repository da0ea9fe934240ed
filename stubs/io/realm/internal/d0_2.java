// Stand-in for Realm's RealmObjectProxy.CacheData (the shrunk build's io.realm.internal.d0_2): a copy made while copying out, with its depth.
package io.realm.internal;

import io.realm.RealmModel;

public class d0_2 {
    public int a;
    public final RealmModel b;

    public d0_2(int minDepth, RealmModel object) {
        this.a = minDepth;
        this.b = object;
    }
}
