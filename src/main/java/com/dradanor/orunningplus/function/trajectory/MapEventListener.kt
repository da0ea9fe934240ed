package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Taps on the route detail map: the tapped place becomes the point that a new label point is
 * added at.
 */
class MapEventListener(
    private val activity: AutomaticPlanningDetailedHistoryPointActivity,
    private val mode: Int
) : GoogleMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) {
        activity.currentLatLng = point
    }
}
