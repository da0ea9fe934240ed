/*
 * Handles taps on the sport-push list. While mBind.j is enabled, the tapped bean's binUrl becomes
 * activity.pushUrl and the list is redrawn with openSwitch on for exactly the beans sharing that
 * binUrl. mBind.j is then marked selected. Both type branches do the same thing.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.dradanor.orunningplus.bean.SportPushBean
import kotlin.jvm.internal.Ref

class SportPushItemClickListener(
    val activity: SportPushActivity,
    val sportPushBeans: Ref.ObjectRef<List<SportPushBean>>,
    val type: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                if (activity.mBind.j.isEnabled) {
                    val data = adapter.getItem(position) as SportPushBean
                    activity.pushUrl = data.binUrl
                    // Matching is by URL, not by position, so two beans with the same binUrl are
                    // both switched on; the list is read through the Ref holder at tap time.
                    sportPushBeans.element.forEach { item ->
                        item.openSwitch = (item.binUrl == data.binUrl)
                    }
                    activity.sportPushAdapter?.setNewData(sportPushBeans.element)
                    activity.mBind.j.isSelected = true
                }
            }
            else -> {
                if (activity.mBind.j.isEnabled) {
                    val data = adapter.getItem(position) as SportPushBean
                    activity.pushUrl = data.binUrl
                    sportPushBeans.element.forEach { item ->
                        item.openSwitch = (item.binUrl == data.binUrl)
                    }
                    activity.sportPushAdapter?.setNewData(sportPushBeans.element)
                    activity.mBind.j.isSelected = true
                }
            }
        }
    }
}
