/*
 * Item-click handler for ManagerSportActivity's two sport lists, with the behaviour chosen by
 * mode. Mode 0 moves a tapped sport from the selected list to the unselected one, and any other
 * mode moves it back. Each move edits the tapped adapter and the activity's matching list, then
 * refreshes the other adapter, so both screens and both lists stay in step.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.databinding.ActivityManagerSportBinding
import com.dradanor.orunningplus.utils.LogConfig
import resource.StringRes

class SportItemClickListener(
    val activity: ManagerSportActivity,
    val mode: Int
) : com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (mode) {
            0 -> {
                // 已选运动-删除
                val defaultIndex = ManagerSportActivity.DEFAULT_INDEX
                // A tap can never empty the selected list; with one item left a toast is shown
                // instead.
                if (adapter.data.size > 1) {
                    if (i >= 0){
                        val o = adapter.data[i] as Int
                        adapter.remove(i)
                        activity.selectedSports.remove(Integer.valueOf(o))
                        // A sport entering the unselected list is stored negated, e.g. 5 becomes
                        // -5.
                        activity.unselectedSports.add("-${Integer.valueOf(o)}".toInt())
                        val f = activity.unselectedAdapter
                        f?.notifyDataSetChanged()
                    }else{
                        val separator = LogConfig.LINE_SEPARATOR
                        androidx.recyclerview.widget.a_2.p("position ", i)
                    }
                } else {
                    val string = activity.getString(StringRes.last_one_tip)
                    activity.showToast(string)
                }
            }
            else -> {
                // 未选运动的添加
                val defaultIndex = ManagerSportActivity.DEFAULT_INDEX
                // The position comes from the RecyclerView rather than i, and -1 (no adapter
                // position) or an out-of-range value ends the handler.
                val childAdapterPosition = (activity.mBind as ActivityManagerSportBinding).rvUnselectedSports.getChildAdapterPosition(view)
                if (childAdapterPosition == -1) return
                if (childAdapterPosition >= adapter.data.size) return
                val o = adapter.data[childAdapterPosition] as Int
                adapter.remove(childAdapterPosition)
                activity.unselectedSports.remove(Integer.valueOf(o))
                // abs undoes the negation, so -5 is added back to the selected list as 5.
                activity.selectedSports.add(Math.abs(o))
                val e = activity.selectedAdapter
                e?.notifyDataSetChanged()
            }
        }
    }
}
