/*
 * Click handler for a swipeable track history row, where the constructor used chooses the action.
 * Mode 0 closes the row, removes it from the adapter, deletes the matching stored record and
 * passes the item to the adapter's statusListener. Any other mode closes the row, puts the item in
 * GpsPlanningHolder and opens the detailed history screen.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.vicpin.krealmextensions.delete
import planning.GpsPlanningHolder

class TrackItemClickListener private constructor(
    private val mode: Int,
    val helper: BaseViewHolder,
    val item: GpsAutomaticPlanningBean,
    val adapter: MyTrackHistoryAdapter
) : View.OnClickListener {

    /**
     * Passing the item before the adapter selects mode 1 (edit); the other order, below, selects
     * mode 0 (delete).
     */
    constructor(helper: BaseViewHolder, item: GpsAutomaticPlanningBean, adapter: MyTrackHistoryAdapter) : this(1,  helper,item, adapter)

    constructor(helper: BaseViewHolder, adapter: MyTrackHistoryAdapter, item: GpsAutomaticPlanningBean) : this(0,  helper,item, adapter)

    override fun onClick(p0: View?) {

        when (mode) {
            0 -> {
                v0_2.g("删除被点击了")
                (helper.itemView as LeftDeleteView).smoothClose()
                // The position is read at click time, so rows removed earlier are already
                // accounted for.
                adapter.remove(helper.adapterPosition)
                item.delete(TrackRecordDeleteQuery(item))
                adapter.statusListener?.invoke(item)
            }
            else -> {
                v0_2.g("编辑被点击了")
                (helper.itemView as LeftDeleteView).smoothClose()
                v0_2.g("onCreate==:===" + item)
                val mIntent = Intent(
                    AppServices.getAppContext(),
                    AutomaticPlanningDetailedHistoryPointActivity::class.java
                )
                // The item goes through this holder rather than the intent, so it has to be set
                // before startActivity.
                GpsPlanningHolder.planningBean = item
                // This is required because the activity is started from the application context,
                // not from an activity.
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppServices.getAppContext().startActivity(mIntent)
            }
        }
    }
}
