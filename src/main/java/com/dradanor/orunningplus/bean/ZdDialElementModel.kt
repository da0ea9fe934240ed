/*
 * Keeps one element placed on a custom dial as a Realm object, tied to its dial and watch by
 * dialId and macAddress. Most position and text fields are nullable Ints, so an element can lack a
 * position, colour or size, while iconDirection and hideText always hold a value. direction and
 * iconDirection have function-style accessors beside their properties and realmGet$/realmSet$
 * pairs, and in this class all of them reach the same property.
 */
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
        // setDirection is renamed writeDirection for the JVM because the property's own setter
        // already has that name and signature; Kotlin callers still write setDirection(x), and
        // null clears the direction.
        direction = value
    }
    @JvmName("readDirection")
    fun getDirection(): Int? = direction
    /**
     * iconDirection is a non-null Int, so this pair takes and gives a plain int, and its default
     * is 0 rather than null.
     */
    @JvmName("writeIconDirection")
    fun setIconDirection(value: Int) {
        iconDirection = value
    }
    @JvmName("readIconDirection")
    fun getIconDirection(): Int = iconDirection

    /**
     * Written by hand because an open class cannot be a data class; a new field has to be added
     * here too.
     */
    override fun toString(): String {
        return "ZdDialElementModel(dialId=$dialId, macAddress=$macAddress, type=$type, direction=$direction, inParentX=$inParentX, inParentY=$inParentY, textColor=$textColor, textSize=$textSize, textContent=$textContent, iconDirection=$iconDirection, hideText=$hideText)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$dialId`(): Long = dialId
    fun `realmGet$direction`(): Int? = direction
    fun `realmGet$hideText`(): Boolean = hideText
    fun `realmGet$iconDirection`(): Int = iconDirection
    fun `realmGet$inParentX`(): Int? = inParentX
    fun `realmGet$inParentY`(): Int? = inParentY
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$textColor`(): Int? = textColor
    fun `realmGet$textContent`(): String? = textContent
    fun `realmGet$textSize`(): Int? = textSize
    fun `realmGet$type`(): Int? = type
    fun `realmSet$dialId`(newValue: Long) {
        this.dialId = newValue
    }
    fun `realmSet$direction`(newValue: Int?) {
        this.direction = newValue
    }
    fun `realmSet$hideText`(newValue: Boolean) {
        this.hideText = newValue
    }
    fun `realmSet$iconDirection`(newValue: Int) {
        this.iconDirection = newValue
    }
    fun `realmSet$inParentX`(newValue: Int?) {
        this.inParentX = newValue
    }
    fun `realmSet$inParentY`(newValue: Int?) {
        this.inParentY = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$textColor`(newValue: Int?) {
        this.textColor = newValue
    }
    fun `realmSet$textContent`(newValue: String?) {
        this.textContent = newValue
    }
    fun `realmSet$textSize`(newValue: Int?) {
        this.textSize = newValue
    }
    /**
     * type is nullable, and nothing here checks a new value against a set of known kinds.
     */
    fun `realmSet$type`(newValue: Int?) {
        this.type = newValue
    }
}
