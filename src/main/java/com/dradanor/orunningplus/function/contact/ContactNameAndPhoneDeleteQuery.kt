/*
 * Applies g to a ContactBean Realm query twice, once for contactName and once for contactPhone,
 * passing null values when the bean is null.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.orunningplus.bean.ContactBean
import io.realm.RealmQuery

class ContactNameAndPhoneDeleteQuery(private val bean: ContactBean?) : (RealmQuery<ContactBean>) -> Unit {
    override fun invoke(query: RealmQuery<ContactBean>) {
        query.g("contactName", bean?.contactName)
        query.g("contactPhone", bean?.contactPhone)
    }
}
