/*
 * Configures a Realm query with two groups of calls separated by o. When type is not 0, both
 * groups pass it to e on "model", and both apply FitCloudHelper.whereDateY for the year. The first
 * group then uses whereDateS for the month and g with the given address. The second uses e with
 * DateUtils.getMonth(date) and g with an empty string.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import android.annotation.SuppressLint
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import dates.DateUtils
import io.realm.RealmQuery
import java.util.Date

class SportDateQuery(
    private val address: String,
    private val date: Date,
    private val type: Int
) : Function1<RealmQuery<*>, Unit> {
    @SuppressLint("CheckResult")
    override fun invoke(query: RealmQuery<*>) {
        // 根据运动类型（如果不为0）筛选数据
        if (type != 0) {
            query.e("model", type)
        }
        // 根据日期（年）筛选数据
        FitCloudHelper.whereDateY(date, query, "year")
        // 根据日期（月）筛选数据
        FitCloudHelper.whereDateS(date, query, "month")
        query.g("macAddress", address)
        query.o()

        // 根据运动类型（如果不为0）筛选数据
        if (type != 0) {
            query.e("model", type)
        }
        // 筛选日期（年）的数据
        FitCloudHelper.whereDateY(date, query, "year")
        // 根据日期（月）筛选数据
        query.e("month", DateUtils.getMonth(date))
        // 筛选MAC地址等于空的数据
        query.g("macAddress", "")

    }
}
