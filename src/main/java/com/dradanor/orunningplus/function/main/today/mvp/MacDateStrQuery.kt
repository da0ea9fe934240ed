/*
 * Uses the dateStr text field instead of year, month and day: currDate goes through d.f with
 * yyyy-MM-dd, alongside the given macAddress.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.google.firebase.sessions.settings.d
import io.realm.RealmQuery
import java.util.Date

class MacDateStrQuery(private val macAddress: String, private val currDate: Date,) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {


        query.g("macAddress", macAddress)
        query.g("dateStr", d.f("yyyy-MM-dd", currDate))
    }
}
