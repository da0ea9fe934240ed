package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A watch face of the server list kept for the dial screens: its id, name, size in bytes, preview and file addresses and category.
 */
open class LocalDialBean(
    var id: String? = null,
    var adapterID: String? = null,
    var dialName: String? = null,
    var dialSize: Long? = null,
    var dialPreviewPath: String? = null,
    var filePath: String? = null,
    var appDescribe: String? = null,
    var category: String? = null
) : RealmObject() {

    override fun toString(): String {
        return "LocalDialBean(id=$id, adapterID=$adapterID, dialName=$dialName, dialSize=$dialSize, dialPreviewPath=$dialPreviewPath, filePath=$filePath, appDescribe=$appDescribe, category=$category)"
    }
}
