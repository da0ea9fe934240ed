/*
 * Holds a routing reply: its metadata, bounding box and route features.
 */
package com.dradanor.orunningplus.bean

data class RouteResponse(
    val type: String,
    val metadata: Metadata,
    val bbox: List<Double>,
    val features: List<Feature>
) {
    companion object {

    }
}
