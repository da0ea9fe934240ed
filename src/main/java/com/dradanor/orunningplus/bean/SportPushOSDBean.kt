package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject

/**
 * The sport push on-screen texts of one language as the server sent them (JSON).
 */
open class SportPushOSDBean(
    var id: Long = 0L,
    var lang: String? = null,
    var osdJson: String? = null
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun incrementaID(): Long {
        val dataList = SportPushOSDBean().o("id")
        return if (dataList.isEmpty()) 1L else dataList.last().id + 1
    }

    override fun toString(): String {
        return "SportPushOSDBean(id=$id, lang=$lang, osdJson=$osdJson)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$id`(): Long = id
    fun `realmGet$lang`(): String? = lang
    fun `realmGet$osdJson`(): String? = osdJson
    fun `realmSet$id`(newValue: Long) {
        this.id = newValue
    }
    fun `realmSet$lang`(newValue: String?) {
        this.lang = newValue
    }
    fun `realmSet$osdJson`(newValue: String?) {
        this.osdJson = newValue
    }
}
