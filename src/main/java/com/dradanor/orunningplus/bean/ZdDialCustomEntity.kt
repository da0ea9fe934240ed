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

    override fun toString(): String {
        return "ZdDialCustomEntity(id=$id, macAddress=$macAddress, userId=$userId, dialId=$dialId, screenType=$screenType, dialPreViewImg=$dialPreViewImg, dialElements=$dialElements, dialElementsCount=$dialElementsCount, dialElementsTextColor=$dialElementsTextColor, dialBgImg=$dialBgImg, dialScaleSerialImg=$dialScaleSerialImg, dialPointerSerialImg=$dialPointerSerialImg, dialPointerSecondColor=$dialPointerSecondColor, dialNumberColor=$dialNumberColor, dialDesignFilePath=$dialDesignFilePath, isPointer=$isPointer, index=$index)"
    }
}
