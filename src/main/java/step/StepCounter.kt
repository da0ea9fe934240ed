package step

import com.dradanor.orunningplus.function.main.startSport.ActivityHolder

/** Counts the steps [StepDetector] finds and adds each one to the sport screen's step count. */
class StepCounter {
    var listener: ActivityHolder? = null
    var steps = 0

    fun onStep() {
        steps++
        listener?.let { it.activity.stepCount++ }
    }
}
