/*
 * Passes the MAC address to g, the year, month and day to e, and false for "subsection" to c, all
 * on the Realm query it receives.
 */
package com.dradanor.orunningplus.manager

import io.realm.RealmQuery

class DateSubsectionDelete(
    private val macAddress: String,
    private val year: Int,
    private val month: Int,
    private val day: Int
) : (RealmQuery<*>) -> Unit {
    override fun invoke(delete: RealmQuery<*>) {
        delete.g("macAddress", macAddress)
        delete.e("year", year)
        delete.e("month", month)
        delete.e("day", day)
        delete.c("subsection", false)
    }
}
