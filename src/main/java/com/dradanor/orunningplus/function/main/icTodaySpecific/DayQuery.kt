/*
 * Builds a Realm query for the macAddress, year and month fields through FitCloudHelper, then sets
 * the day field directly and calls p() last.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class DayQuery(private val date: Date) : (RealmQuery<*>) -> Unit {

    override fun invoke(realmQuery: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(realmQuery, "macAddress")
        FitCloudHelper.whereYear(date,realmQuery,"year")
        FitCloudHelper.whereMonth(date,realmQuery,"month")
        // The day value comes from d.v(date) through e(), rather than from whereDay as in
        // DateQuery.
        realmQuery.e("day",d.v(date))
        realmQuery.p()
    }
}
