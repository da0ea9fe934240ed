package com.dradanor.orunningplus.function.main.today.mvp

import calendar.DateUtils
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import io.realm.RealmQuery
import java.util.Date

class AddressDayQuery(private val address: String, private val date: Date) : (RealmQuery<*>) -> Unit {
    override fun invoke(scope: RealmQuery<*>) {
        // Records of this day stored with an empty mac address
        FitCloudHelper.whereDateY(date, scope, "year")
        FitCloudHelper.whereDateS(date, scope, "month")
        // This group gets the day through DateUtils.dayOfMonth, the other through whereDateN; both
        // must resolve to the same day of date.
        scope.e("day", DateUtils.dayOfMonth(date))
        scope.g("macAddress", "")
        scope.o()
        // Records of this day for the given address
        FitCloudHelper.whereDateY(date, scope, "year")
        FitCloudHelper.whereDateS(date, scope, "month")
        FitCloudHelper.whereDateN(date, scope, "day")
        scope.g("macAddress", address)
    }
}
