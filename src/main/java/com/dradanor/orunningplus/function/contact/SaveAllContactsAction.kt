/*
 * Writes every bean into the given Realm. If h holds for the first bean, f runs first. Each bean
 * then goes to copyToRealmOrUpdate when d holds, and to copyToRealm otherwise.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.orunningplus.bean.ContactBean
import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import io.realm.Realm
import java.util.ArrayList

class SaveAllContactsAction(private val collection: ArrayList<ContactBean>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // first() throws on an empty collection, so the caller must pass at least one bean.
        if (collection.first().h()) collection.f(realm)
        collection.forEach {
            if (realm.d(it)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it)
        }
    }
}
