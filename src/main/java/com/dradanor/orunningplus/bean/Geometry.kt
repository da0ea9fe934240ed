/*
 * Holds a geometry type name with its coordinates as a list of number lists.
 */
package com.dradanor.orunningplus.bean

data class Geometry(
    val coordinates: List<List<Double>>,
    val type: String
)
