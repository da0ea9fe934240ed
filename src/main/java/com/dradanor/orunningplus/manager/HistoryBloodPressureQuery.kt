package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * The stored history blood pressure reading of this device at this time with these values.
 */
class HistoryBloodPressureQuery(
    private val systolic: Int,
    private val macAddress: String,
    private val diastolic: Int,
    private val date: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .equalTo("sbp", systolic)
            .equalTo("dbp", diastolic)
            .equalTo("date", date)
            .equalTo("isHistory", true)
    }
}
