package com.dradanor.orunningplus.function.advanced

import io.realm.RealmQuery

/**
 * Selects the stored quick view reminders (type 16) of the watch with this MAC.
 */
class QuickViewTransaction(
    private val bleMac: String?
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bleMac)
            .equalTo("type", 16)
    }
}
