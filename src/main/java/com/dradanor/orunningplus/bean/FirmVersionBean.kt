package com.dradanor.orunningplus.bean

/**
 * The firmware server's answer to a version check: status 0 with a download url when a newer
 * firmware exists; forced 1 when the update must not be put off.
 */
data class FirmVersionBean(
    val status: Int = -1,
    val msg: String? = null,
    val version: String? = null,
    val url: String? = null,
    val forced: Int = 0
)
