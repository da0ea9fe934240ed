package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * When the watch with this address was last synced.
 */
open class SyncDateRecordModel(
    var id: Int = 0,
    var mac: String? = null,
    var lastSyncTime: Long = 0L
) : RealmObject() {

    override fun toString(): String {
        return "SyncDateRecordModel(id=$id, mac=$mac, lastSyncTime=$lastSyncTime)"
    }
}
