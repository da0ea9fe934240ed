/*
 * Saves one planning bean as a track file through MapUtils.saveTrackFile, run as the body of a
 * coroutine.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.MapUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/***
 *@Description 在协程中保存轨迹文件
 */
class SaveGpsPlanningCoroutine(private val gpsAutomaticPlanningBean: GpsAutomaticPlanningBean?) :
    suspend (CoroutineScope) -> Unit {

    /** The form Java launches: the second argument is the continuation slot, always null there. */
    constructor(gpsAutomaticPlanningBean: GpsAutomaticPlanningBean?, completion: Continuation<*>?) :
        this(gpsAutomaticPlanningBean)

    /**
     * save is not a suspend call, so it runs synchronously on whatever thread executes the
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = save()

        /**
         * A null bean, latLngDataBean or name throws a NullPointerException at its !! before
         * anything is saved. After the first check the bean is smart-cast, so its other fields are
         * read without further checks.
         */
        fun save() {
            MapUtils.saveTrackFile(
                gpsAutomaticPlanningBean!!.labelPoint,
                gpsAutomaticPlanningBean.labelPointName,
                gpsAutomaticPlanningBean.latLngDataBean!!,
                gpsAutomaticPlanningBean.name!!,
                gpsAutomaticPlanningBean.type,
                gpsAutomaticPlanningBean.distance,
            )
        }

}
