/*
 * Passes the stored id to e under the field name "index", just as IndexRealmFilter does.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class IndexRealmQuery(private val id: Int) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.e("index", id)
    }
}
