/*
 * Wraps a Realm filter as a function object that narrows a query by bound BLE address and by the
 * year and month of the held date, then applies one more date-based condition.
 */
package com.dradanor.orunningplus.function.details.bpDeatails

import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class BpDetailsDateQuery(private val date: Date) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(r: RealmQuery<*>) {
        FitCloudHelper.whereBleAddress(r, "macAddress")
        FitCloudHelper.whereYear(date, r, "year")
        FitCloudHelper.whereMonth(date, r, "month")
        r.e("day", d.v(date))
        r.p()
    }
}
