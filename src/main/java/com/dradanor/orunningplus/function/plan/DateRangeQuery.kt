package com.dradanor.orunningplus.function.plan

import io.realm.RealmQuery
import java.util.Date

/** Restricts a query to model 2 records between the two dates. */
class DateRangeQuery(private val startDate: Date, private val endDate: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.equalTo("model", 2)
        realmQuery.and()
        // Both bounds are inclusive. If startDate is after endDate, nothing matches.
        realmQuery.greaterThanOrEqualTo("day", startDate)
        realmQuery.and()
        realmQuery.lessThanOrEqualTo("day", endDate)
    }
}
