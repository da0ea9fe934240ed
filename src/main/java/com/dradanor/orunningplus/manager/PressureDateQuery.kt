package com.dradanor.orunningplus.manager

import io.realm.RealmQuery
import java.util.Date

/**
 * The stored stress reading at this time.
 */
class PressureDateQuery(
    private val date: Date
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.equalTo("date", date)
    }
}
