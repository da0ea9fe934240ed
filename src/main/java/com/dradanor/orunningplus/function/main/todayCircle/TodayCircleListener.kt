/*
 * Reacts to pull-to-refresh and to list-item taps on the today-circle screen, working through the
 * fragment's presenter, activity, selectedDate and popupWindow.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshListener

class TodayCircleListener(val fragment: TodayCircleFragment) : RefreshListener, OnItemClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {

        fragment.setConnectState(b.j().k())
        v0_2.g("启用刷新方法  下拉 ")
        // The refresh indicator closes after a fixed 2000 ms delay, not when the data reload below
        // finishes.
        refreshLayout.finishRefresh(2000)
        b.j().v(fragment.selectedDate)
        v0_2.g("初始化首页数据  下拉 ")

        // Without a presenter, initInjector runs instead, so this pull makes no loadHomeData call.
        if (fragment.mPresenter != null) {
            v0_2.g("初始化首页数据 setDate ")
            fragment.mPresenter.loadHomeData(fragment.selectedDate)
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

        // The tapped item must be a ManualDetectionModelItem; an item of any other type makes this
        // cast throw ClassCastException.
        val manualDetectionModelItem = adapter.data[position] as ManualDetectionModelItem
        v0_2.g("当前选中  position $position   manualDetectionModelItem $manualDetectionModelItem ")
        val intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
        // The item's manualType goes to ManualDetectionActivity under the ManualType key.
        intent.putExtra("ManualType", manualDetectionModelItem.manualType)
        fragment.mActivity.startActivity(intent)

        // The popup is closed only after the activity has started, and only if it is still
        // showing.
        val popupWindow = fragment.popupWindow
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
