/*
 * Holds one pressure reading as a Realm object: the value, the device MAC address, a Date and the
 * same moment kept as separate year, month, day, hour, minute and week ints.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject
import java.util.Date

open class FreshPressureBean (
    var id: Int = 0,
    var macAddress: String? = "",
    var pressureValue: Int = 0,
    var date: Date? = null,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var week: Int = 0
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun IncrementaID(): Int {
        val dataList = FreshPressureBean().o("id")
        // An empty list gives 1; a last entry with id 7 gives 8.
        if (dataList.isEmpty()) {
            return 1
        } else {
            return dataList.last().id + 1
        }
    }

    override fun toString(): String {
        return "FreshPressureBean(id=$id, macAddress=$macAddress, pressureValue=$pressureValue, date=$date, year=$year, month=$month, day=$day, hour=$hour, minute=$minute, week=$week)"
    }
}
