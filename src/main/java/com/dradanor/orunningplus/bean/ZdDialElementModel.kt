package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * An element (steps, heart rate, date, ...) placed on a custom dial: where it sits, its text colour and size, and which way its icon points.
 */
open class ZdDialElementModel(
    var dialId: Int = 0,
    var macAddress: String? = null,
    var type: Int = 0,
    var inParentX: Int = 0,
    var inParentY: Int = 0,
    var textColor: Int = 0,
    var textSize: Float = 0f,
    var textContent: String? = null,
    var direction: Int = 0,
    var iconDirection: Int = 0,
    var hideText: Boolean = false
) : RealmObject() {

    override fun toString(): String {
        return "ZdDialElementModel(dialId=$dialId, macAddress=$macAddress, type=$type, inParentX=$inParentX, inParentY=$inParentY, textColor=$textColor, textSize=$textSize, textContent=$textContent, direction=$direction, iconDirection=$iconDirection, hideText=$hideText)"
    }
}
