/*
 * Has the same shape as ActivityNum: a nullable count and a nullable interval.
 */
package com.dradanor.orunningplus.bean

data class AiWatchfaceCount(
    val count: Int?,
    val interval: Int?
    )
