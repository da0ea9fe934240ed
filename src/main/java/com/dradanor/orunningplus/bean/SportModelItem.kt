package com.dradanor.orunningplus.bean

/**
 * A sport type in the sport filter: whether it is chosen, its icons when chosen and not, its
 * name and type code, and a picture from the server when isNetImg is set. Equal items are one
 * entry.
 */
data class SportModelItem(
    var isSelect: Boolean,
    var selectRecuseId: Int,
    var recuseId: Int,
    var modelTypeStr: String?,
    var modelType: Int,
    var netImgUrl: String? = null,
    var isNetImg: Boolean = false
)
