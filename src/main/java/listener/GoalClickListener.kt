package listener

import android.view.View
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.google.firebase.sessions.v0_2

/**
 * Opens the goal picker of one row: 0 steps, 1 distance, 2 calories, 3 sleep. The options are
 * the ones the first-run goal screens offer, and the stored goal is preselected.
 */
class GoalClickListener(private val activity: GoalActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val userInfo = v0_2.p().getUserInfo()
        val data = ArrayList<String>()
        val current: String
        val title: CharSequence
        when (type) {
            0 -> {
                for (thousands in 3..50) data.add((thousands * 1000).toString())
                current = userInfo.stepGoal.toString()
                title = activity.mBind.stepsTitle.text
            }
            1 -> {
                // 1.0 to 30.0 km in steps of 0.5
                for (tenths in 10..300 step 5) data.add((tenths / 10.0f).toString())
                current = userInfo.distanceGoal.toFloat().toString()
                title = activity.mBind.distanceTitle.text
            }
            2 -> {
                for (hundreds in 1..8) data.add((hundreds * 100).toString())
                current = userInfo.caloriesGoal.toString()
                title = activity.mBind.caloriesTitle.text
            }
            else -> {
                // the goal is stored in minutes and picked in whole hours
                for (hours in 1..12) data.add(hours.toString())
                current = (userInfo.sleepGoal / 60).toString()
                title = activity.mBind.sleepTitle.text
            }
        }
        val select = data.indexOf(current).coerceAtLeast(0)
        activity.showPicker(type, select, title.toString(), data)
    }
}
