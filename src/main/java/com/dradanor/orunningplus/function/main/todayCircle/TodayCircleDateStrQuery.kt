/*
 * Same two steps as MacDateStrQuery: the given address goes to macAddress, and currDate goes to
 * dateStr as d.f text with the yyyy-MM-dd pattern.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import com.google.firebase.sessions.settings.d
import io.realm.RealmQuery
import java.util.Date

class TodayCircleDateStrQuery(
    private val macAddress: String,
    private val currDate: Date,
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {

        query.g("macAddress", macAddress)
        query.g("dateStr", d.f("yyyy-MM-dd", currDate))
    }
}
