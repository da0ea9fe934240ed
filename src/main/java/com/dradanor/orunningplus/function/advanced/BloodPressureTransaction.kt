package com.dradanor.orunningplus.function.advanced

import io.realm.RealmQuery

/**
 * Selects the stored blood pressure reminders (type 13) of the watch with this MAC.
 */
class BloodPressureTransaction(
    private val bleMac: String?
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("bleMac", bleMac)
            .equalTo("type", 13)
    }
}
