/*
 * Holds one set of AGPS details: version, URL, description, parameters and an integer sync
 * interval.
 */
package com.dradanor.orunningplus.bean

data class AGPSInfo(
    val gpsVersion: String,
    val url: String,
    val desc: String,
    val params: MutableList<String>,
    val syncInterval: Int
)
