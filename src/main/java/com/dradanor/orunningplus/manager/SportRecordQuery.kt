package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * A stored sport of this device that started at this time with these totals.
 */
class SportRecordQuery(
    private val macAddress: String,
    private val date: Date,
    private val step: Int,
    private val calorie: Float
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .equalTo("date", date)
            .equalTo("step", step)
            .equalTo("calories", calorie)
    }
}
