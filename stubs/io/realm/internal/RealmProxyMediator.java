// Stand-in for Realm's RealmProxyMediator (io.realm.internal): the generated mediator's base class.
package io.realm.internal;

import io.realm.RealmModel;

import java.util.Set;

public abstract class RealmProxyMediator {
    /** The model classes of the module. */
    public abstract Set<Class<? extends RealmModel>> g();
}
