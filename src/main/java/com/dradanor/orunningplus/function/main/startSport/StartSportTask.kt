package com.dradanor.orunningplus.function.main.startSport

import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity

/**
 * Delayed map step of the route search screen: shows the chosen start point as the current
 * location once the map has settled.
 */
class StartSportTask(
    private val kind: Int,
    private val latLng: LatLng?,
    private val activity: AutomaticPlanningSearchFirstActivity
) : Runnable {
    override fun run() {
        val point = latLng ?: return
        activity.setCurrentLocation(point)
    }
}
