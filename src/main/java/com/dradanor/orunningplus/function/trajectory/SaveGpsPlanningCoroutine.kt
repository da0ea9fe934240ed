package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.MapUtils

/***
 *@Description 在协程中保存轨迹文件
 */
internal class SaveGpsPlanningCoroutine(private val gpsAutomaticPlanningBean: GpsAutomaticPlanningBean?) {

        /**
         * The bean, its latLngDataBean and its name must be non-null, or the non-null assertions
         * throw before the file is saved.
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
