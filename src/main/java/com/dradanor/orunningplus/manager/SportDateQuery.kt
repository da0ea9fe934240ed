package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * A stored sport that started at this time.
 */
class SportDateQuery(
    private val date: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("date", date)
    }
}
