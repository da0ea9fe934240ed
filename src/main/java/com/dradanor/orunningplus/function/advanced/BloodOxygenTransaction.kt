package com.dradanor.orunningplus.function.advanced

import io.realm.RealmQuery

/**
 * Selects the stored blood oxygen reminders (type 12) of the watch with this MAC.
 */
class BloodOxygenTransaction(
    private val bleMac: String?
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bleMac)
            .equalTo("type", 12)
    }
}
