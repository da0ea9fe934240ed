/*
 * Copies each model into the given Realm, using copyToRealmOrUpdate when d returns true for it and
 * copyToRealm otherwise. Before that, f runs on the whole list if h holds for the first item.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h

import io.realm.Realm
import io.realm.RealmModel

class SaveAllRealmTransaction( private val list: Collection<RealmModel>):(Realm) -> Unit{
    override fun invoke(transaction: Realm) {
        // Needs a non-empty collection, because first() throws on an empty one.
        if (h(list.first())){
            f(list, transaction)
        }
       list.forEach {
            if (d(transaction,it)){
                transaction.copyToRealmOrUpdate(it)
            }else{
                transaction.copyToRealm(it)
            }
        }
    }

}
