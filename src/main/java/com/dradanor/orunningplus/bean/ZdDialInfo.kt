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
    // The ids of the custom and of the built-in dials.
    var dialCustomizeList: RealmList<Long>? = null,
    var dialPrefabList: RealmList<Long>? = null,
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

    @JvmName("writeScreenType")
    fun setScreenType(value: Int) {
        screenType = value
    }

    @JvmName("writeDialWidth")
    fun setDialWidth(value: Int) {
        dialWidth = value
    }

    @JvmName("writeDialHeight")
    fun setDialHeight(value: Int) {
        dialHeight = value
    }

    override fun toString(): String {
        return "ZdDialInfo(id=$id, macAddress=$macAddress, dialCount=$dialCount, dialCustomizeCount=$dialCustomizeCount, dialPrefabCount=$dialPrefabCount, dialCustomizeList=$dialCustomizeList, dialPrefabList=$dialPrefabList, dialId=$dialId, screenType=$screenType, dialWidth=$dialWidth, dialHeight=$dialHeight)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$dialCount`(): Int = dialCount
    fun `realmGet$dialCustomizeCount`(): Int = dialCustomizeCount
    fun `realmGet$dialCustomizeList`(): RealmList<Long>? = dialCustomizeList
    fun `realmGet$dialHeight`(): Int = dialHeight
    fun `realmGet$dialId`(): Long = dialId
    fun `realmGet$dialPrefabCount`(): Int = dialPrefabCount
    fun `realmGet$dialPrefabList`(): RealmList<Long>? = dialPrefabList
    fun `realmGet$dialWidth`(): Int = dialWidth
    fun `realmGet$id`(): Long = id
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$screenType`(): Int = screenType
    fun `realmSet$dialCount`(newValue: Int) {
        this.dialCount = newValue
    }
    fun `realmSet$dialCustomizeCount`(newValue: Int) {
        this.dialCustomizeCount = newValue
    }
    fun `realmSet$dialCustomizeList`(newValue: RealmList<Long>?) {
        this.dialCustomizeList = newValue
    }
    fun `realmSet$dialHeight`(newValue: Int) {
        this.dialHeight = newValue
    }
    fun `realmSet$dialId`(newValue: Long) {
        this.dialId = newValue
    }
    fun `realmSet$dialPrefabCount`(newValue: Int) {
        this.dialPrefabCount = newValue
    }
    fun `realmSet$dialPrefabList`(newValue: RealmList<Long>?) {
        this.dialPrefabList = newValue
    }
    fun `realmSet$dialWidth`(newValue: Int) {
        this.dialWidth = newValue
    }
    fun `realmSet$id`(newValue: Long) {
        this.id = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$screenType`(newValue: Int) {
        this.screenType = newValue
    }
}
