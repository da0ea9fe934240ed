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
}
