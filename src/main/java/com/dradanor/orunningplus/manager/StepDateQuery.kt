package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * The step records of this device on the calendar day of date, history or current as asked.
 */
class StepDateQuery(
    private val macAddress: String,
    private val isHistory: Boolean,
    private val date: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        val (start, end) = dayBounds(date)
        query.equalTo("macAddress", macAddress)
            .equalTo("isHistory", isHistory)
            .between("date", start, end)
    }
}
