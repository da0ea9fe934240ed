package com.dradanor.orunningplus.function.advanced

import io.realm.RealmQuery

/**
 * Selects the stored blood glucose reminders (type 11) of the watch with this MAC.
 */
class BloodGlucoseTransaction(
    private val bleMac: String?
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bleMac)
            .equalTo("type", 11)
    }
}
