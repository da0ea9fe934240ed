package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The watch's dial facts: how many dials it holds, its custom and built-in dials, and its screen shape and size in pixels.
 */
open class ZdDialInfo(
    var id: Long = 0L,
    var macAddress: String? = null,
    var dialCount: Int = 0,
    var dialCustomizeCount: Int = 0,
    var dialPrefabCount: Int = 0,
    var dialCustomizeList: RealmList<ZdDialCustomEntity>? = null,
    var dialPrefabList: RealmList<ZdDialEntity>? = null,
    var dialId: Long = 0L,
    var screenType: Int = 0,
    var dialWidth: Int = 0,
    var dialHeight: Int = 0
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun incrementaID(): Long {
        val dataList = ZdDialInfo().o("id")
        return if (dataList.isEmpty()) 1L else dataList.last().id + 1
    }

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("writeId")
    fun setId(value: Long) {
        id = value
    }

    override fun toString(): String {
        return "ZdDialInfo(id=$id, macAddress=$macAddress, dialCount=$dialCount, dialCustomizeCount=$dialCustomizeCount, dialPrefabCount=$dialPrefabCount, dialCustomizeList=$dialCustomizeList, dialPrefabList=$dialPrefabList, dialId=$dialId, screenType=$screenType, dialWidth=$dialWidth, dialHeight=$dialHeight)"
    }
}
