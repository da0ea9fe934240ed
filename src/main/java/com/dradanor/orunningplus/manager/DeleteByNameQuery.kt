/*
 * Narrows a Realm query to the records whose name equals the given name exactly.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DeleteByNameQuery(private val name: String) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("name", name)
    }
}
