package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A watch face that the watch has built in, as listed by the server.
 */
open class PrefabDialBean(
    var id: String? = null,
    var adapterID: String? = null,
    var dialName: String? = null,
    var dialSize: String? = null,
    var dialPreviewPath: String? = null,
    var filePath: String? = null,
    var appDescribe: String? = null
) : RealmObject() {

    override fun toString(): String {
        return "PrefabDialBean(id=$id, adapterID=$adapterID, dialName=$dialName, dialSize=$dialSize, dialPreviewPath=$dialPreviewPath, filePath=$filePath, appDescribe=$appDescribe)"
    }
}
