/*
 * Holds one dial design as a Realm record: a dialId, a macAddress string, file paths for the
 * preview, background, scale and hand images, and colour and serial numbers. Every constructor
 * parameter has a default, so the class also has a no-argument constructor. It is open so it can
 * be subclassed, as Realm requires of its models. The realmGet$ and realmSet$ pairs read and write
 * the same properties the constructor fills.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A pointer dial designed in the app: its background, scale and hands and their colours.
 */
open class ZdDialModel(
    var dialId: Long = 0L,
    var macAddress: String? = null,
    var previewImgPath: String? = null,
    var backgroundImgPath: String? = null,
    var dialScaleImgPath: String? = null,
    var dialPointerSecondColor: Int? = null,
    var dialScaleColor: Int = 0,
    var dialHourPointerImgPath: String? = null,
    var dialSecondPointerImgPath: String? = null,
    var dialPointerSerial: Int? = null
) : RealmObject() {

    /**
     * Prints every property in declaration order; unset nullable ones show as null.
     */
    override fun toString(): String {
        return "ZdDialModel(dialId=$dialId, macAddress=$macAddress, previewImgPath=$previewImgPath, backgroundImgPath=$backgroundImgPath, dialScaleImgPath=$dialScaleImgPath, dialPointerSecondColor=$dialPointerSecondColor, dialScaleColor=$dialScaleColor, dialHourPointerImgPath=$dialHourPointerImgPath, dialSecondPointerImgPath=$dialSecondPointerImgPath, dialPointerSerial=$dialPointerSerial)"
    }

    // Field access under the names the Realm module mediator calls.
    fun `realmGet$backgroundImgPath`(): String? = backgroundImgPath
    fun `realmGet$dialHourPointerImgPath`(): String? = dialHourPointerImgPath
    /**
     * dialId is a non-null Long, so a record built without one reads 0, not null.
     */
    fun `realmGet$dialId`(): Long = dialId
    fun `realmGet$dialPointerSecondColor`(): Int? = dialPointerSecondColor
    fun `realmGet$dialPointerSerial`(): Int? = dialPointerSerial
    /**
     * dialScaleColor defaults to 0 and cannot be null, unlike dialPointerSecondColor, so an unset
     * scale colour reads as 0.
     */
    fun `realmGet$dialScaleColor`(): Int = dialScaleColor
    fun `realmGet$dialScaleImgPath`(): String? = dialScaleImgPath
    fun `realmGet$dialSecondPointerImgPath`(): String? = dialSecondPointerImgPath
    fun `realmGet$macAddress`(): String? = macAddress
    fun `realmGet$previewImgPath`(): String? = previewImgPath
    /**
     * Each setter writes straight to its property, so toString and the property getter see the new
     * value at once.
     */
    fun `realmSet$backgroundImgPath`(newValue: String?) {
        this.backgroundImgPath = newValue
    }
    fun `realmSet$dialHourPointerImgPath`(newValue: String?) {
        this.dialHourPointerImgPath = newValue
    }
    fun `realmSet$dialId`(newValue: Long) {
        this.dialId = newValue
    }
    fun `realmSet$dialPointerSecondColor`(newValue: Int?) {
        this.dialPointerSecondColor = newValue
    }
    fun `realmSet$dialPointerSerial`(newValue: Int?) {
        this.dialPointerSerial = newValue
    }
    fun `realmSet$dialScaleColor`(newValue: Int) {
        this.dialScaleColor = newValue
    }
    fun `realmSet$dialScaleImgPath`(newValue: String?) {
        this.dialScaleImgPath = newValue
    }
    fun `realmSet$dialSecondPointerImgPath`(newValue: String?) {
        this.dialSecondPointerImgPath = newValue
    }
    fun `realmSet$macAddress`(newValue: String?) {
        this.macAddress = newValue
    }
    fun `realmSet$previewImgPath`(newValue: String?) {
        this.previewImgPath = newValue
    }
}
