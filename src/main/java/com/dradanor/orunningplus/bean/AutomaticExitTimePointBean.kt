package com.dradanor.orunningplus.bean

/**
 * A point added to a planned route: its name, whether its closing time is on, the closing time
 * text and the point's picture path.
 */
class AutomaticExitTimePointBean(
    var name: String? = null,
    var isOpen: Boolean = false,
    var data: String? = null,
    var path: String? = null,
    var remark: String? = null
) {
    // Accessors for callers that call them as functions; Java sees the property ones.
    @JvmName("readName")
    fun getName(): String? = name

    @JvmName("readPath")
    fun getPath(): String? = path
}
