/*
 * Click handler for the home or company shortcut on the route search screen: mode 0 means home and
 * any other mode means company. If the shared search bean holds a value, it posts the matching
 * EventBus message and closes the activity; otherwise it shows a toast saying that location is not
 * set.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.dradanor.orunningplus.AppServices
import bluetooth.event.MessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import res.StringRes

class PlaceNavigationClickListener(
    private val searchBean: Ref.ObjectRef<*>,
    /**
     * Activity入口
     */
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                if (searchBean.element != null) {
                    EventBus.getDefault().post(MessageEvent("end_type_gps_count_path_home"))
                    activity.finish()
                } else {
                    activity.showToast(AppServices.getAppContext().resources.getString(StringRes.rp_no_home_location))
                }
            }

            else -> {
                if (searchBean.element != null) {
                    EventBus.getDefault().post(MessageEvent("end_type_gps_count_corporation"))
                    activity.finish()
                } else {
                    activity.showToast(AppServices.getAppContext().resources.getString(StringRes.rp_no_company_location))
                }
            }
        }
    }
}
