/*
 * When invoked, chains the address under the field name macAddress onto a Realm query, then passes
 * date and endDate, in that order, to b.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

internal class DateRangeQuery(
    private val address: String,
    private val date: Date,
    private val endDate: Date
) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", address).b(
            date,
            endDate
        )
    }
}
