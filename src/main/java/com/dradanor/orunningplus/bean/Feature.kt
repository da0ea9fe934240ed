/*
 * Immutable value holding one feature's bounding box, type, properties and geometry.
 */
package com.dradanor.orunningplus.bean

data class Feature(
    val bbox: List<Double>,
    val type: String,
    val properties: Properties,
    val geometry: Geometry
)
