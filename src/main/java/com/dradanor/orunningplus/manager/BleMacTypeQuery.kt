/*
 * Passes the stored address with the field name "bleMac" to g, then the fixed value 2 with "type"
 * to e, on the Realm query it receives.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class BleMacTypeQuery(private val address: String) : (RealmQuery<*>) -> Unit {
    override fun invoke(delete: RealmQuery<*>) {
        delete.g("bleMac", address)
        delete.e("type", 2)
    }
}
