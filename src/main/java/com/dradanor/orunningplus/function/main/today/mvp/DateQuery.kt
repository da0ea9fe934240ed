/*
 * Passes the stored date to the Realm query through one call, and adds nothing else.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import io.realm.RealmQuery
import java.util.Date

class DateQuery(private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {

        query.h(date)

    }
}
