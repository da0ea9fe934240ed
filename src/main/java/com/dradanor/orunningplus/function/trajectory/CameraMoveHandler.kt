package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.function.main.startSport.UiUpdateTask
import com.google.android.gms.maps.GoogleMap

/**
 * Camera moves on the planning maps. 2, the measuring screen: the rubber-band segment and the
 * readouts follow the map centre. 3, the route search screen: when the camera settles, its centre
 * becomes the end point and its address is looked up.
 */
class CameraMoveHandler(private val activity: Any, private val mode: Int) :
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    override fun onCameraMove() {
        if (mode == 2) {
            (activity as AutomaticPlanningMeasurementActivity).updateCurrentPosition()
        }
    }

    override fun onCameraIdle() {
        if (mode == 3) {
            val search = activity as AutomaticPlanningSearchFirstActivity
            val target = search.map?.cameraPosition?.target ?: return
            search.endLatLng = target
            UiUpdateTask(9, target, search).run()
        }
    }
}
