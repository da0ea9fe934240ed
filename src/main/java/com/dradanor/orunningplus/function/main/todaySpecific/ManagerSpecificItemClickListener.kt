/*
 * Moves rows between the enabled and disabled lists of ManagerSpecificActivity on tap. Type 0
 * handles the enabled adapter and any other type handles the disabled one. Each tap removes the
 * row, updates both activity lists and refreshes the opposite adapter.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import androidx.recyclerview.widget.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import resources.StringRes

class ManagerSpecificItemClickListener(
    private val activity: ManagerSpecificActivity,
    private val type: Int,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                // At least one enabled item must remain. When only one row is left, the tap shows
                // the last_one_tip toast and removes nothing.
                if (adapter.data.size > 1) {
                    if (position >= 0) {
                        val itemValue = adapter.data[position] as Int
                        adapter.remove(position)
                        activity.enabledItems.remove(itemValue)
                        // disabled items are kept as negative values
                        activity.disabledItems.add("-$itemValue".toInt())
                        activity.disabledAdapter?.notifyDataSetChanged()
                    } else {
                        a_2.p("position ", position)
                    }
                } else {
                    activity.showToast(activity.getString(StringRes.last_one_tip))
                }
            }
            else -> {
                val itemValue = adapter.data[position] as Int
                adapter.remove(position)
                activity.disabledItems.remove(itemValue)
                // Math.abs restores the positive value, so -3 becomes 3 again. This branch has no
                // size check, so the last disabled row can also be moved.
                activity.enabledItems.add(Math.abs(itemValue))
                activity.enabledAdapter?.notifyDataSetChanged()
            }
        }
    }
}
