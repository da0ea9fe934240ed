/*
 * Handles the delete confirmation for a world clock. Cancel only closes the dialog. Confirm
 * removes the bean from Realm and from the adapter, then reloads and deduplicates the activity's
 * list. It shows the add button below the size limit and sends the change to the connected device
 * type.
 */
package com.dradanor.orunningplus.function.worldClock

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.settings.d
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query

/**
 * 删除世界时钟确认弹窗的回调
 */
class WorldClockDeleteDialogListener(
    private val dialog: CommonDialog,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: WorldClockActivity
) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }
    override fun onOkClick() {
        dialog.dismiss()
        // The bean is read before adapter.remove, because afterwards the position points at the
        // next row or past the end.
        val worldClockBean = adapter.data[position] as WorldClockBean

        worldClockBean.delete {
            c("isOpen", true)
            e("id", worldClockBean.id)
        }
        adapter.remove(position)
        v0_2.g("点击删除worldClockBean" + position+ activity.worldClocks + " "+worldClockBean+" ")

        // Reloads from Realm through a query on a throwaway WorldClockBean(0), replacing the
        // activity's list.
        activity.worldClocks = WorldClockBean(0).query {
            c("isOpen", true)
        }.toMutableList()

        // The limit comes from "world_clock_max_size" (default 5): 4 clocks shows the add button.
        // This path never hides the button.
        if (activity.worldClocks.size < SpUtils.getInt(
                "world_clock_max_size",
                5
            )
        ) {
            (activity.mBind as ActivityWorldClockBinding).cvAddClock.setVisibility(View.VISIBLE)
        }

        activity.worldClocks =
            activity.worldClocks.distinctBy { it.id }.toMutableList()// 去除id重复的时区

        // A CRP device receives only the deleted id as a byte, where 200 becomes -56; an OPLAYER
        // device receives the whole deduplicated list.
        if (activity.deviceId == "DEVICE_CRP") {
            d.B().bleConnection?.deleteWorldClock(worldClockBean.id.toByte())
        } else if (activity.deviceId == "DEVICE_OPLAYER") {
            b.j().currentManager?.syncWorldClock(activity.worldClocks)
        }
        activity.worldClockAdapter?.notifyDataSetChanged()
    }
}
