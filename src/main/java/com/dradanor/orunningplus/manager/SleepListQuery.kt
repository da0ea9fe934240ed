package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * The sleep segments of this device for one calendar day. deviceModel, the list being filled and the date only describe the request.
 */
class SleepListQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val deviceModel: String?,
    private val day: Int,
    private val sleepList: List<Any?>,
    private val date: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("macAddress", macAddress)
            .equalTo("year", year)
            .equalTo("month", month)
            .equalTo("day", day)
            .equalTo("isHistory", true)
    }
}
