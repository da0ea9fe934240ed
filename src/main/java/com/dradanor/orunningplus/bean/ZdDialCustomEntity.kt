/*
 * Keeps one user-made dial as a Realm object: the images and colours that draw it, the elements
 * placed on it, and the watch and user it belongs to. The elements sit in dialElements, a
 * RealmList of ZdDialElementModel, while dialElementsCount is a separate int that this class never
 * derives from the list. Each field is read and written through its property or its
 * realmGet$/realmSet$ pair, which in this class touch the same property.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A custom dial made in the app: background, scale and hands, their colours, and the elements placed on it.
 */
open class ZdDialCustomEntity(
    var id: Long = 0L,
    var macAddress: String? = null,
    var userId: String? = null,
    var dialId: Long = 0L,
    var screenType: Int = 0,
    var dialPreViewImg: String? = null,
    var dialElements: RealmList<ZdDialElementModel>? = null,
    var dialElementsCount: Int = 0,
    var dialElementsTextColor: Int = 0,
    var dialBgImg: String? = null,
    var dialScaleSerialImg: Int = 0,
    var dialPointerSerialImg: Int = 0,
    var dialPointerSecondColor: Int = 0,
    var dialNumberColor: Int = 0,
    var dialDesignFilePath: String? = null,
    var isPointer: Boolean = false,
    var index: Int = 0
) : RealmObject() {

    /**
     * Prints dialElements through the list's own text, so the output grows with the number of
     * elements. The class is open and cannot be a data class, so this method has to be kept in
     * step with the constructor by hand.
     */
    override fun toString(): String {
        return "ZdDialCustomEntity(id=$id, macAddress=$macAddress, userId=$userId, dialId=$dialId, screenType=$screenType, dialPreViewImg=$dialPreViewImg, dialElements=$dialElements, dialElementsCount=$dialElementsCount, dialElementsTextColor=$dialElementsTextColor, dialBgImg=$dialBgImg, dialScaleSerialImg=$dialScaleSerialImg, dialPointerSerialImg=$dialPointerSerialImg, dialPointerSecondColor=$dialPointerSecondColor, dialNumberColor=$dialNumberColor, dialDesignFilePath=$dialDesignFilePath, isPointer=$isPointer, index=$index)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$dialBgImg`(): String? = dialBgImg
    fun `realmGet$dialDesignFilePath`(): String? = dialDesignFilePath
    /**
     * Returns the list held by the property, not a copy, and null when no list was set, which is
     * the default.
     */
    fun `realmGet$dialElements`(): RealmList<ZdDialElementModel>? = dialElements
    fun `realmGet$dialElementsCount`(): Int = dialElementsCount
    fun `realmGet$dialElementsTextColor`(): Int = dialElementsTextColor
    fun `realmGet$dialId`(): Long = dialId
    fun `realmGet$dialNumberColor`(): Int = dialNumberColor
    fun `realmGet$dialPointerSecondColor`(): Int = dialPointerSecondColor
    fun `realmGet$dialPointerSerialImg`(): Int = dialPointerSerialImg
    fun `realmGet$dialPreViewImg`(): String? = dialPreViewImg
    fun `realmGet$dialScaleSerialImg`(): Int = dialScaleSerialImg
    fun `realmGet$id`(): Long = id
    fun `realmGet$index`(): Int = index
    /**
     * Kotlin keeps the name isPointer for the property's JVM getter and names its setter
     * setPointer(); this pair reads and writes that same property.
     */
    fun `realmGet$isPointer`(): Boolean = isPointer
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$screenType`(): Int = screenType
    fun `realmGet$userId`(): String? = userId
    fun `realmSet$dialBgImg`(newValue: String?) {
        this.dialBgImg = newValue
    }
    fun `realmSet$dialDesignFilePath`(newValue: String?) {
        this.dialDesignFilePath = newValue
    }
    /**
     * Replaces the whole list instead of adding to it, and leaves dialElementsCount as it was.
     */
    fun `realmSet$dialElements`(newValue: RealmList<ZdDialElementModel>?) {
        this.dialElements = newValue
    }
    fun `realmSet$dialElementsCount`(newValue: Int) {
        this.dialElementsCount = newValue
    }
    fun `realmSet$dialElementsTextColor`(newValue: Int) {
        this.dialElementsTextColor = newValue
    }
    fun `realmSet$dialId`(newValue: Long) {
        this.dialId = newValue
    }
    fun `realmSet$dialNumberColor`(newValue: Int) {
        this.dialNumberColor = newValue
    }
    fun `realmSet$dialPointerSecondColor`(newValue: Int) {
        this.dialPointerSecondColor = newValue
    }
    fun `realmSet$dialPointerSerialImg`(newValue: Int) {
        this.dialPointerSerialImg = newValue
    }
    fun `realmSet$dialPreViewImg`(newValue: String?) {
        this.dialPreViewImg = newValue
    }
    fun `realmSet$dialScaleSerialImg`(newValue: Int) {
        this.dialScaleSerialImg = newValue
    }
    /**
     * id defaults to 0, and nothing in this class assigns another, so callers choose it.
     */
    fun `realmSet$id`(newValue: Long) {
        this.id = newValue
    }
    fun `realmSet$index`(newValue: Int) {
        this.index = newValue
    }
    fun `realmSet$isPointer`(newValue: Boolean) {
        this.isPointer = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$screenType`(newValue: Int) {
        this.screenType = newValue
    }
    fun `realmSet$userId`(newValue: String?) {
        this.userId = newValue
    }
}
