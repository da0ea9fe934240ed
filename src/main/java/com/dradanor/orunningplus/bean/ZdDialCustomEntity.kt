package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A custom dial made in the app: background, scale, hands, number colour and the elements placed on it.
 */
open class ZdDialCustomEntity(
    var id: Int = 0,
    var index: Int = 0,
    var macAddress: String? = null,
    var userId: String? = null,
    var dialId: Int = 0,
    var screenType: Int = 0,
    var isPointer: Boolean = false,
    var dialBgImg: String? = null,
    var dialPreViewImg: String? = null,
    var dialDesignFilePath: String? = null,
    var dialScaleSerialImg: String? = null,
    var dialPointerSerialImg: String? = null,
    var dialNumberColor: Int = 0,
    var dialPointerSecondColor: Int = 0,
    var dialElementsTextColor: Int = 0,
    var dialElementsCount: Int = 0,
    var dialElements: RealmList<ZdDialElementModel>? = null
) : RealmObject() {

    override fun toString(): String {
        return "ZdDialCustomEntity(id=$id, index=$index, macAddress=$macAddress, userId=$userId, dialId=$dialId, screenType=$screenType, isPointer=$isPointer, dialBgImg=$dialBgImg, dialPreViewImg=$dialPreViewImg, dialDesignFilePath=$dialDesignFilePath, dialScaleSerialImg=$dialScaleSerialImg, dialPointerSerialImg=$dialPointerSerialImg, dialNumberColor=$dialNumberColor, dialPointerSecondColor=$dialPointerSecondColor, dialElementsTextColor=$dialElementsTextColor, dialElementsCount=$dialElementsCount, dialElements=$dialElements)"
    }
}
