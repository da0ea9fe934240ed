// Stand-in for Realm's generated-proxy interface (io.realm.internal.RealmObjectProxy).
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    /** realmGet$proxyState(). */
    ProxyState b();
}
