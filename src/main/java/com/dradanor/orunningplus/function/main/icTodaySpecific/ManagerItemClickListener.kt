/*
 * Moves items between the enabled and disabled lists of ManagerSpecificActivity on tap; mode 0
 * handles taps in the enabled list, and any other mode handles taps in the disabled list.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import androidx.recyclerview.widget.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import res.StringRes
import kotlin.math.absoluteValue

class ManagerItemClickListener(
    private val activity: ManagerSpecificActivity,
    private val mode: Int
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (mode) {
            0 -> {
                // Removal is refused while one item or fewer remains, so this path never empties
                // the enabled list; a toast with last_one_tip shows instead.
                if (adapter.data.size > 1) {
                    if (position >= 0) {
                        val item = adapter.data[position] as Int
                        adapter.remove(position)
                        
                        activity.enabledItems.remove(item)
                        // The item is stored negated by prefixing a minus sign and parsing, e.g. 3
                        // becomes "-3" and then -3.
                        val s: String = "-$item"
                        activity.disabledItems.add(s.toInt())
                        activity.disabledAdapter?.notifyDataSetChanged()
                    } else {
                        // Reached only for a negative position; nothing is moved.
                        a_2.p("position ", position)
                    }
                } else {
                    activity.showToast(activity.getString(StringRes.last_one_tip))
                }
            }
            
            else -> {
                val item = adapter.data[position] as Int
                adapter.remove(position)
                activity.disabledItems.remove(item)
                // absoluteValue restores the stored sign, e.g. -3 goes back into enabledItems as
                // 3.
                activity.enabledItems.add(item.absoluteValue)
                activity.enabledAdapter?.notifyDataSetChanged()
            }
        }
    }
}
