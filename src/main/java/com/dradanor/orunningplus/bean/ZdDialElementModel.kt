package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * An element (steps, heart rate, date, ...) placed on a custom dial: where it sits, its text colour and size, and which way its icon points.
 */
open class ZdDialElementModel(
    var dialId: Long = 0L,
    var macAddress: String? = null,
    var type: Int? = null,
    var direction: Int? = null,
    var inParentX: Int? = null,
    var inParentY: Int? = null,
    var textColor: Int? = null,
    var textSize: Int? = null,
    var textContent: String? = null,
    var iconDirection: Int = 0,
    var hideText: Boolean = false
) : RealmObject() {

    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("writeDirection")
    fun setDirection(value: Int?) {
        direction = value
    }
    @JvmName("readDirection")
    fun getDirection(): Int? = direction
    @JvmName("writeIconDirection")
    fun setIconDirection(value: Int) {
        iconDirection = value
    }
    @JvmName("readIconDirection")
    fun getIconDirection(): Int = iconDirection

    override fun toString(): String {
        return "ZdDialElementModel(dialId=$dialId, macAddress=$macAddress, type=$type, direction=$direction, inParentX=$inParentX, inParentY=$inParentY, textColor=$textColor, textSize=$textSize, textContent=$textContent, iconDirection=$iconDirection, hideText=$hideText)"
    }
}
