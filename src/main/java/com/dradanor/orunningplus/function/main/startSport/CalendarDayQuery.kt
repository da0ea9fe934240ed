/*
 * Passes 2 to e on "model" and d.v of the calendar's time to e on "day" of a Realm query.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.google.firebase.sessions.settings.d
import io.realm.RealmQuery
import java.util.Calendar

class CalendarDayQuery(private val calendar: Calendar) : Function1<RealmQuery<*>, Unit> {
    override fun invoke(query: RealmQuery<*>) {
        query.e("model", 2)
        query.e("day", d.v(calendar.time))
    }
}
