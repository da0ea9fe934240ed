/*
 * Stores one stress reading as a Realm object: an id, the watch MAC address, the value and its
 * time, with id and value defaulting to 0. Each realmGet$ and realmSet$ function below reads or
 * writes the same property as the plain accessors, so both paths see one value.
 */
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

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$date`(): Date? = date
    fun `realmGet$id`(): Int = id
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$pressureValue`(): Int = pressureValue
    fun `realmSet$date`(newValue: Date?) {
        this.date = newValue
    }
    fun `realmSet$id`(newValue: Int) {
        this.id = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$pressureValue`(newValue: Int) {
        this.pressureValue = newValue
    }
}
