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

    override fun toString(): String {
        return "ZdDialModel(dialId=$dialId, macAddress=$macAddress, previewImgPath=$previewImgPath, backgroundImgPath=$backgroundImgPath, dialScaleImgPath=$dialScaleImgPath, dialPointerSecondColor=$dialPointerSecondColor, dialScaleColor=$dialScaleColor, dialHourPointerImgPath=$dialHourPointerImgPath, dialSecondPointerImgPath=$dialSecondPointerImgPath, dialPointerSerial=$dialPointerSerial)"
    }
}
