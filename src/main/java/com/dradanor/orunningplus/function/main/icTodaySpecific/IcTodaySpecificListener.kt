/*
 * Handles the today screen's user input: a pull-to-refresh reloads home data for the fragment's
 * selected date, and a tap on a sport row publishes that SportBean on EventBus, then opens
 * SportDetailsActivity.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Intent
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import bluetooth.event.MessageEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as PullRefreshListener

class IcTodaySpecificListener(
    private val fragment: IcTodaySpecificFragment
) : PullRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    override fun onRefresh(layout: RefreshLayout) {
        fragment.updateConnectState(b.j().k())
        v0_2.g("启用刷新方法  下拉 ")
        // finishRefresh(2000) ends the pull indicator on a fixed delay of 2000 ms, started before
        // loading, so it closes whether or not the data load completes.
        layout.finishRefresh(2000)
        b.j().v(fragment.selectedDate)
        v0_2.g("初始化首页数据  下拉 ")
        // apply returns the presenter, so the elvis branch runs only when presenter is null; in
        // that case initInjector runs and no data load is made on this pull.
        fragment.presenter?.apply {
            v0_2.g("初始化首页数据 setDate ")
            loadHomeData(fragment.selectedDate)
        }
            ?: fragment.initInjector()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Row data must be SportBean; any other element type throws ClassCastException here.
        val sportBean = adapter.data[position] as SportBean
        v0_2.g("運動界面  sportBean  $sportBean")
        // The event is posted before startTo, so it is published before the details screen is
        // launched.
        EventBus.getDefault().post(MessageEvent("SPORT_DATE", sportBean))
        fragment.startTo(Intent(fragment.activity, SportDetailsActivity::class.java))
    }
}
