/*
 * Builds a Realm query with conditions on macAddress, step, year, month, day and hour from the
 * constructor values, plus isHistory set to true.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

/**
 * 历史数据查询
 */
class QueryHistoryByTime(
    private val step: Int,
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val hour: Int,
    private val macAddress: String
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("step", step)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        query.e("hour", hour)
        query.c("isHistory", true)
    }
}
