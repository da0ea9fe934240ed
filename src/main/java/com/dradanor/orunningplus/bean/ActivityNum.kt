/*
 * Pairs a nullable count with a nullable interval, so either one may be absent.
 */
package com.dradanor.orunningplus.bean

data class ActivityNum (
    val count: Int?,
    val interval: Int?
)
