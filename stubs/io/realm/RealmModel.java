// Stand-in for Realm's RealmModel marker interface (io.realm).
package io.realm;

public interface RealmModel {
}
