/*
 * Handles pull-to-refresh and item taps for TodaySpecificFragment. A refresh updates the
 * connection state, ends the refresh indicator after a delay and reloads home data for
 * selectedDate through the presenter. Tapping a manual detection item opens
 * ManualDetectionActivity and then closes the fragment's popup.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshListener

class TodaySpecificListener(private val fragment: TodaySpecificFragment) : OnItemClickListener, RefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        with(fragment) {
            updateConnectState(com.google.firebase.sessions.settings.b.j().k())
            v0_2.g("启用刷新方法  下拉 ")
            // finishRefresh(2000) ends the refresh animation after a 2000 ms delay. That timing
            // does not depend on when the data load below finishes.
            refreshLayout.finishRefresh(2000)
            // selectedDate goes to b.j().v before the presenter reload, so that call happens on
            // every refresh, with or without a presenter.
            com.google.firebase.sessions.settings.b.j().v(selectedDate)
            v0_2.g("初始化首页数据  下拉 ")
            // When there is no presenter, no data is requested on this refresh; initInjector is
            // called instead.
            if (this.presenter != null) {
                v0_2.g("初始化首页数据 setDate ")
                presenter?.loadHomeData(selectedDate)
            } else {
                initInjector()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(fragment) {
            val manualDetectionModelItem =
                adapter.data[position] as ManualDetectionModelItem
            v0_2.g(
                "当前选中  position $position   manualDetectionModelItem " +
                        manualDetectionModelItem + " "
            )
            val intent = Intent(mActivity, ManualDetectionActivity::class.java)
            // The ManualType extra carries the tapped item's manualType, so
            // ManualDetectionActivity knows which detection to open.
            intent.putExtra("ManualType", manualDetectionModelItem.manualType)
            mActivity.startActivity(intent)
            val popupWindow = this.popupWindow
            // The popup is dismissed only if it is showing, after the new activity has been
            // started.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }
}
