/*
 * Holds one AGPS entry where every field may be null; url has type Any and syncInterval is a Long.
 */
package com.dradanor.orunningplus.bean

data class AgpsData(
    val gpsVersion: String?,
    val url: Any?,
    val desc: String?,
    val params: List<String>?,
    val syncInterval: Long?
)
