/*
 * Passes the stored id to e under the field name "index" on the given Realm query.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class IndexRealmFilter(private val id: Int) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.e("index", id)
    }
}
