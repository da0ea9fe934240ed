/*
 * Applies g to a ContactBean Realm query once, using the item's contactPhone. The item here is
 * non-null.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.orunningplus.bean.ContactBean
import io.realm.RealmQuery

class ContactPhoneDeleteQuery(private val item: ContactBean) : (RealmQuery<ContactBean>) -> Unit {
    override fun invoke(query: RealmQuery<ContactBean>) {
        query.g("contactPhone", item.contactPhone)
    }
}
