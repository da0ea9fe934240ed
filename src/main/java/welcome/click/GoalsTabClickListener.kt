/*
 * Handles a click in the goals step of the welcome flow. Index 0 moves the host
 * InitUserInfoActivity's pager to page 13, and any other index calls the fragment's
 * showWelecomNext.
 */
package welcome.click

import android.view.View
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity
import com.dradanor.orunningplus.function.welcome.goal.GoalsFragment

class GoalsTabClickListener(val fragment: GoalsFragment, val index: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val activity = fragment.activity as InitUserInfoActivity
                // The activity's stored position is updated before the pager is moved to it.
                activity.currentPosition = 13
                (activity.mBind as ActivityInitUserInfoBinding).viewPager.setCurrentItem(
                    activity.currentPosition
                )
            }

            else -> fragment.showWelecomNext()
        }
    }

}
