package planning

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean

/** The route being planned or saved, handed from one planning screen to the next. */
object GpsPlanningHolder {
    @JvmField var planningBean: GpsAutomaticPlanningBean? = null

    /** planningBean under the name the history screen reads. */
    var bean: GpsAutomaticPlanningBean?
        get() = planningBean
        set(value) {
            planningBean = value
        }
}
