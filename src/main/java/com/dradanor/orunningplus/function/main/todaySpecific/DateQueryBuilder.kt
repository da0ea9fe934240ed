/*
 * Builds a Realm query block that requires isHistory to be true and hands the query to
 * FitCloudHelper for the macAddress, year, month and day fields, using the given date; Realm
 * combines chained conditions with AND.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class DateQueryBuilder<T>(private val date: Date) : (RealmQuery<T>) -> Unit {
    override fun invoke(query: RealmQuery<T>) {
        with(query) {
            FitCloudHelper.equalToMacAddress(this, "macAddress")
            equalTo("isHistory", true)
            FitCloudHelper.whereYear(date, this, "year")
            FitCloudHelper.whereMonth(date, this, "month")
            FitCloudHelper.whereDay(date, this, "day")
        }
    }
}
