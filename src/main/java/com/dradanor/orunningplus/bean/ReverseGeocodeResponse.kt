/*
 * Holds one reverse-geocoding reply; coordinates and bounding-box values stay strings, so callers
 * must parse them before doing arithmetic.
 */
package com.dradanor.orunningplus.bean

data class ReverseGeocodeResponse(
    val place_id: Int,
    val licence: String,
    val osm_type: String,
    val osm_id: Long,
    val lat: String,
    val lon: String,
    val display_name: String,
    val address: AddressInfo,
    val boundingbox: List<String>
)
