package com.dradanor.orunningplus.function.sportPush

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne

/**
 * A tap on a sport of the server list marks it as the one to push: its file becomes the push
 * address and its id the sport that is checked against those already on the watch.
 */
class ItemClickListener(private val activity: SportPushActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Selection is ignored while a push runs.
        if (!activity.mBind.btnPush.isEnabled) return
        val item = adapter.getItem(position) as? ZdSportPushBinResponseFormatOne.DataBean ?: return
        activity.pushUrl = item.filePath
        activity.defaultValue = item.id?.toIntOrNull() ?: 9999
        activity.zdSportPushAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        activity.mBind.btnPush.isSelected = true
    }
}
