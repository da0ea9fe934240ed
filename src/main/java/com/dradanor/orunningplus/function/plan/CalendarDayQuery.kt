package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.utils.DateUtils
import io.realm.RealmQuery
import java.util.Calendar

/** Restricts a query to model 2 records of the calendar's day. */
class CalendarDayQuery(private val calendar: Calendar) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        // Consecutive Realm conditions are joined with AND.
        realmQuery.equalTo("model", 2)
        // The stored day must equal DateUtils.getFormat's text exactly.
        realmQuery.equalTo("day", DateUtils.getFormat(calendar.time))
    }
}
