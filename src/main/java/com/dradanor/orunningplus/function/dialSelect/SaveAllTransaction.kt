/*
 * Realm transaction body: when h on the first item returns true, f runs on the whole collection
 * first; each item then goes through copyToRealmOrUpdate if realm.d accepts it, otherwise
 * copyToRealm. An empty collection makes first() throw.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.vicpin.krealmextensions.*
import io.realm.Realm
import io.realm.RealmModel

class SaveAllTransaction(private val items: Collection<RealmModel>): (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        if (items.first().h()) {
            items.f(realm)
        }
        items.forEach {
            if (realm.d(it)) {
                realm.copyToRealmOrUpdate(it)
            } else {
                realm.copyToRealm(it)
            }
        }
    }
}
