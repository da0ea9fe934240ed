/*
 * A query callback that hands the RealmQuery the "macAddress" field with the given address, then
 * the start and end dates.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

//这里需要开始时间与结束时间
class DateRangeQuery2(private val address: String, private val date: Date, private val endDate: Date) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", address)
        query.b(date, endDate)
    }
}
