/*
 * Filters a Realm query to records with the given macAddress whose dateStr equals what d.f returns
 * for the pattern yyyy-MM-dd and currDate.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.google.firebase.sessions.settings.d
import io.realm.RealmQuery
import java.util.Date

class MacDateQueryBuilder<T>(private val macAddress: String, private val currDate: Date) :
    (RealmQuery<T>) -> Unit {
    override fun invoke(query: RealmQuery<T>) {
        with(query) {
            equalTo("macAddress", macAddress)
            equalTo("dateStr", d.f("yyyy-MM-dd", currDate))
        }
    }
}
