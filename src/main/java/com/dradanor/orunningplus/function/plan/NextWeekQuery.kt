package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import io.realm.RealmQuery
import java.util.Date

/** Restricts a query to model 2 records from the next week up to the stored training start time. */
class NextWeekQuery(private val nextWeek: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(realmQuery: RealmQuery<*>) {
        realmQuery.equalTo("model", 2)
        // The explicit and() calls match Realm's default joining of conditions.
        realmQuery.and()
        realmQuery.greaterThanOrEqualTo("day", nextWeek)
        realmQuery.and()
        // The upper bound is the day of the stored training start time. When nothing is stored, it
        // is built from 0.
        realmQuery.lessThanOrEqualTo("day", DateUtils.toDayDate(DateUtils.toDate(
            SpUtils.getLong("training_start_time", 0).toString()
        )))
    }
}
