package com.dradanor.orunningplus.function.main.todaySpecific

import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

// Filters by device address, the given date's year and month, and its day value.
class DateMacDayEqualQuery(private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(query, "macAddress")
        // Year and month use the shared helpers, while the day condition below is built directly
        // on the query.
        FitCloudHelper.whereYear(date, query, "year")
        FitCloudHelper.whereMonth(date, query, "month")
        query.e("day", d.v(date))
        query.p()
    }
}
