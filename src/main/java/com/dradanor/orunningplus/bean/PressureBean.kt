package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * One stress reading (0 to 100).
 */
open class PressureBean(
    var id: Int = 0,
    var macAddress: String? = null,
    var pressureValue: Int = 0,
    var date: Date? = null
) : RealmObject() {

    override fun toString(): String {
        return "PressureBean(id=$id, macAddress=$macAddress, pressureValue=$pressureValue, date=$date)"
    }
}
