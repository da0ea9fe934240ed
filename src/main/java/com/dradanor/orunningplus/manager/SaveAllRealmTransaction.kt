/*
 * Realm transaction body that stores every list item, choosing copyToRealmOrUpdate or copyToRealm
 * per item from a check on the realm, after a step decided by the first item.
 */
package com.dradanor.orunningplus.manager

import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import io.realm.Realm
import io.realm.RealmModel

internal class SaveAllRealmTransaction(private val items: ArrayList<RealmModel>) : Function1<Realm, Unit> {
    override fun invoke(realmm: Realm) {
        // first() throws on an empty list, so items must hold at least one element.
        if (items.first().h()) {
            items.f(realmm)
        }

        items.forEach { item ->
            if (realmm.d(item)) {
                realmm.copyToRealmOrUpdate(item)
            } else {
                realmm.copyToRealm(item)
            }
        }
    }
}
