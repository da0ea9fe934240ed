package com.dradanor.orunningplus.function.advanced

import io.realm.RealmQuery

/**
 * Selects the stored stress reminders (type 15) of the watch with this MAC.
 */
class StressTransaction(
    private val bleMac: String?
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bleMac)
            .equalTo("type", 15)
    }
}
