package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject

/**
 * A dial installed on the watch, with its preview.
 */
open class ZdDialEntity(
    var id: Long = 0L,
    var macAddress: String? = null,
    var userId: String? = null,
    var dialId: Long = 0L,
    var dialPreViewImg: String? = null,
    var dialType: Int = 0
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun incrementaID(): Long {
        val dataList = ZdDialEntity().o("id")
        return if (dataList.isEmpty()) 1L else dataList.last().id + 1
    }

    override fun toString(): String {
        return "ZdDialEntity(id=$id, macAddress=$macAddress, userId=$userId, dialId=$dialId, dialPreViewImg=$dialPreViewImg, dialType=$dialType)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$dialId`(): Long = dialId
    fun `realmGet$dialPreViewImg`(): String? = dialPreViewImg
    fun `realmGet$dialType`(): Int = dialType
    fun `realmGet$id`(): Long = id
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$userId`(): String? = userId
    fun `realmSet$dialId`(newValue: Long) {
        this.dialId = newValue
    }
    fun `realmSet$dialPreViewImg`(newValue: String?) {
        this.dialPreViewImg = newValue
    }
    fun `realmSet$dialType`(newValue: Int) {
        this.dialType = newValue
    }
    fun `realmSet$id`(newValue: Long) {
        this.id = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$userId`(newValue: String?) {
        this.userId = newValue
    }
}
