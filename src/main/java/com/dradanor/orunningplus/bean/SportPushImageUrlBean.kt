package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.o
import io.realm.RealmObject

/**
 * The sport push images as the server sent them (JSON).
 */
open class SportPushImageUrlBean(
    var id: Long = 0L,
    var imageUrlJson: String? = null
) : RealmObject() {

    // Next free id: one past the id of the last stored entry, sorted by "id"
    fun incrementaID(): Long {
        val dataList = SportPushImageUrlBean().o("id")
        return if (dataList.isEmpty()) 1L else dataList.last().id + 1
    }

    override fun toString(): String {
        return "SportPushImageUrlBean(id=$id, imageUrlJson=$imageUrlJson)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$id`(): Long = id
    fun `realmGet$imageUrlJson`(): String? = imageUrlJson
    fun `realmSet$id`(newValue: Long) {
        this.id = newValue
    }
    fun `realmSet$imageUrlJson`(newValue: String?) {
        this.imageUrlJson = newValue
    }
}
