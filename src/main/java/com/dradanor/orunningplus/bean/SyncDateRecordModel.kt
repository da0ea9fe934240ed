package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject

/**
 * When the watch with this address was last synced.
 */
open class SyncDateRecordModel(
    var id: Int = 0,
    var mac: String? = null,
    var lastSyncTime: Long = 0L
) : RealmObject() {

    companion object {
        // Next free id: one past the id of the last stored record, sorted by "id"
        @JvmStatic
        fun incrementID(): Int {
            val dataList = SyncDateRecordModel().o("id")
            return if (dataList.isEmpty()) 1 else dataList.last().id + 1
        }
    }

    override fun toString(): String {
        return "SyncDateRecordModel(id=$id, mac=$mac, lastSyncTime=$lastSyncTime)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$id`(): Int = id
    fun `realmGet$lastSyncTime`(): Long = lastSyncTime
    fun `realmGet$mac`(): String? = mac
    fun `realmSet$id`(newValue: Int) {
        this.id = newValue
    }
    fun `realmSet$lastSyncTime`(newValue: Long) {
        this.lastSyncTime = newValue
    }
    fun `realmSet$mac`(newValue: String?) {
        this.mac = newValue
    }
}
