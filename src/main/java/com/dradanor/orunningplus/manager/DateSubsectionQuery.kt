/*
 * Makes the same calls as DateSubsectionDelete: g for the MAC address, e for year, month and day,
 * and c with false for "subsection".
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DateSubsectionQuery(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        query.g("macAddress", macAddress)
        query.e("year", year)
        query.e("month", month)
        query.e("day", day)
        query.c("subsection", false)
    }
}
