/*
 * Runs as a coroutine body that saves the activity's planning bean as a track file. It reads the
 * bean's label points, label point names, coordinate data, name, type and distance, and passes
 * them to MapUtils.saveTrackFile.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.MapUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be handed over directly as a
 * coroutine body that receives its scope.
 */
class AutomaticPlanningSaveCoroutine(
    /**
     * Activity入口
     */
    private val activity: AutomaticPlanningDetailedHistoryPointActivity
) : suspend (CoroutineScope) -> Unit {

    /** The form Java launches: the second argument is the continuation slot, always null there. */
    constructor(activity: AutomaticPlanningDetailedHistoryPointActivity, completion: Continuation<*>?) : this(activity)

    /**
     * 保存数据
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.planningBean!!.startLatLng
        activity.planningBean!!.endLatLng
        // planningBean, its latLngDataBean and its name must not be null here, because each !!
        // throws NullPointerException before anything is saved.
        MapUtils.saveTrackFile(
            activity.planningBean!!.labelPoint,
            activity.planningBean!!.labelPointName,
            activity.planningBean!!.latLngDataBean!!,
            activity.planningBean!!.name!!,
            activity.planningBean!!.type,
            activity.planningBean!!.distance
        )
    }
}
