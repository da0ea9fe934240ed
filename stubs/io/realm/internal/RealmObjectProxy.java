// Stand-in for Realm's generated-proxy interface (io.realm.internal.RealmObjectProxy).
package io.realm.internal;

public interface RealmObjectProxy {
}
