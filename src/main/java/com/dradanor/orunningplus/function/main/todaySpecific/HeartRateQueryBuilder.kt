/*
 * Builds the Realm filter for HeartRateBean history records, passing the fragment's selectedDate
 * to FitCloudHelper for the year, month and day fields and also applying its macAddress condition.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery

class HeartRateQueryBuilder(private val fragment: TodaySpecificFragment) :
    (RealmQuery<HeartRateBean>) -> Unit {
    override fun invoke(query: RealmQuery<HeartRateBean>) {
        with(query) {
            FitCloudHelper.equalToMacAddress(query, "macAddress")
            // selectedDate is read each time the block is invoked, so the filter uses whatever
            // date the fragment holds when the query runs.
            FitCloudHelper.whereDateY(fragment.selectedDate, query, "year")
            FitCloudHelper.whereDateS(fragment.selectedDate, query, "month")
            FitCloudHelper.whereDateN(fragment.selectedDate, query, "day")
            equalTo("isHistory", true)
        }
    }
}
