/*
 * Narrows a Realm query to stress rows whose date and value both equal the given ones.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * The stored stress reading at this time with this value.
 */
class PressureMapQuery(
    private val date: Date,
    private val year: Int?,
    private val month: Int?,
    private val day: Int?,
    private val hour: Int?,
    private val minute: Int?,
    private val pressureValue: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // The year to minute arguments, which may be null, take no part in the match.
        query.equalTo("date", date)
            .equalTo("pressureValue", pressureValue)
    }
}
