/*
 * Removes a world clock from the activity's in-memory list and refreshes the view. It shows the
 * add button while the list is below the configured maximum. It then deduplicates by id, logs the
 * list and sends the change to the device.
 */
package com.dradanor.orunningplus.function.worldClock

import android.view.View
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.settings.d
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding
import com.dradanor.orunningplus.fitCloud.FitCloudHelper
import com.dradanor.orunningplus.utils.SpUtils

class WorldClockRemoveHandler(private val activity: WorldClockActivity) : (WorldClockBean?) -> Unit {
    override fun invoke(worldClockBean: WorldClockBean?) {
        // Removes the first element equal to the bean; a null or absent bean leaves the list
        // unchanged.
        activity.worldClocks.remove(worldClockBean)
        activity.worldClockAdapter?.notifyDataSetChanged()
        if (activity.worldClocks.size < SpUtils.getInt("world_clock_max_size", 5)) {
            (activity.mBind as ActivityWorldClockBinding).cvAddClock.setVisibility(View.VISIBLE)
        }
        // distinctBy keeps the first bean for each id and drops later ones.
        activity.worldClocks =
            activity.worldClocks.distinctBy { it.id }.toMutableList()// 去除id重复的时区
        FitCloudHelper.printLog("删除指定多时区item后，时区列表数据：", activity.worldClocks)
        if (activity.deviceId == "DEVICE_CRP") {
            // The CRP branch needs a non-null bean; the !! throws on null.
            val data: WorldClockBean = worldClockBean!!
            d.B().bleConnection?.deleteWorldClock(data.id.toByte())
        } else if (activity.deviceId == "DEVICE_OPLAYER") {
            b.j().currentManager?.syncWorldClock(activity.worldClocks)
        }
        activity.worldClockAdapter?.notifyDataSetChanged()
    }
}
