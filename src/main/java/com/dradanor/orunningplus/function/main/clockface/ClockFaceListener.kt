/*
 * Handles load-more, item-button and pull-to-refresh events for a ClockFaceFragment, with type
 * choosing how an item tap is confirmed. Every tap type first checks the fragment's isSendingDial
 * flag, so a tap during a push only gets a busy toast. Types 1, 4, 5 and the default put their own
 * listener on the fragment's shared dialog. Type 3 builds its own dialog. Refresh clears the dial
 * lists and reloads them only when a network is present.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.clockface.mvp.DialListPresenter
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.DisplayUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshListener
import res.StringRes

/**
 * 描述: 表盘监听器
 */
class ClockFaceListener(private val fragment: ClockFaceFragment, private val type: Int):
    RequestLoadMoreListener, OnItemChildClickListener, RefreshListener {
    /**
     * Both branches make the same loadMore call, so type does not change paging; the presenter
     * must be a DialListPresenter here.
     */
    override fun onLoadMoreRequested() {
        when (type) {
            0 -> {
                (fragment.presenter as DialListPresenter).loadMore()
            }
            else -> {
                (fragment.presenter as DialListPresenter).loadMore()
            }
        }
    }

    /**
     * position is the tapped row in adapter, and view is the clicked child view, which the
     * listeners search for that row's progress widgets.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        when (type) {
            1 -> {
                if (fragment.isSendingDial) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    // fragment.dialog is one shared dialog, so each tap replaces the listener an
                    // earlier tap left on it before showing it.
                    fragment.dialog.setOnClickBottomListener(
                        ClockFaceThemeClickListener(
                            position, view, adapter, fragment
                        )
                    )
                    fragment.setDiologColor(fragment.dialog)
                    fragment.dialog.show()
                }
            }
            3 -> { //CRP 云端表盘
                if (fragment.isSendingDial) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    // This dialog is made for this tap instead of reusing the shared one, with its
                    // cancel and OK texts set before the listener.
                    val dialog = fragment.getDialog(
                        DisplayUtils.getAppContext()!!,
                        DisplayUtils.getString2(StringRes.reminder),
                        DisplayUtils.getString2(StringRes.push_watchface_pop_message)
                    )
                        .setNegtive(DisplayUtils.getString2(StringRes.picture_cancel))
                        .setPositive(DisplayUtils.getString2(StringRes.ok))
                    fragment.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                        override fun onOkClick() {
                            // The flag is raised before the download so that a second tap during
                            // it gets the busy toast.
                            fragment.isSendingDial = true
                            // The row's animated button and overlay are stored on the fragment and
                            // made visible. If the row lacks them, these stay null and the ?.
                            // calls skip them.
                            fragment.downloadButton =
                                view.findViewById(ViewIds.adb_start)
                            fragment.emptyView =
                                view.findViewById(ViewIds.alpha_view)
                            fragment.downloadButton?.visibility = View.VISIBLE
                            fragment.emptyView?.visibility = View.VISIBLE
                            fragment.downloadButton?.startAnimating()
                            // The item at position must be a CRPWatchFaceStoreInfo.WatchFaceBean,
                            // and its file is what gets downloaded.
                            val dialBean: CRPWatchFaceStoreInfo.WatchFaceBean? = adapter.getItem(position) as CRPWatchFaceStoreInfo.WatchFaceBean
                            fragment.downloadDial(dialBean!!.file)
                            dialog.dismiss()
                        }

                        override fun onCancelClick() {
                            dialog.dismiss()
                        }

                    })
                    dialog.show()
                }
            }
            4 -> {
                if (fragment.isSendingDial) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener(
                        CustomClockDialClickListener(position, view, adapter, fragment)
                    )
                    fragment.setDiologColor(fragment.dialog)
                    fragment.dialog.show()
                }
            }
            // Unlike types 1, 3 and 4, this path also refuses when no Bluetooth device is
            // connected. Any exception while setting up the dialog is caught and printed.
            5 -> {
                try {
                    if (fragment.isSendingDial) {
                        fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                    } else {
                        //判断蓝牙如果未连接 给提示 并跳过这一步
                        if (!BleConnectManager.sharedInstance().isConnected) {
                            val notConnToast = AppServices.getAppContext().resources.getString(StringRes.device_state_not_conn)
                            fragment.showToast(notConnToast)
                        } else {
                            fragment.dialog.setOnClickBottomListener(
                                ClockFaceSendDialListener(position, view, adapter, fragment)
                            )
                            fragment.setDiologColor(fragment.dialog!!)
                            fragment.dialog!!.show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // The checks run in order: connection, then battery, then the busy flag. A null
                // battery skips the low-power alert; a level below 30 shows it, so 29 is stopped
                // and 30 goes on.
                val battery = UserDataManager.sharedInstance().GetData().battery
                v0_2.g("当前电量：$battery")
                //判断蓝牙如果未连接 给提示 并跳过这一步
                if (!BleConnectManager.sharedInstance().isConnected) {
                    val notConnToast = AppServices.getAppContext().resources.getString(StringRes.device_state_not_conn)
                    fragment.showToast(notConnToast)
                } else if (battery != null && battery < 30) {
                    //电量过低，不发送表盘
                    fragment.showAlert(
                        fragment.getString(StringRes.watchface_low_power),
                        cancle = false,
                        DrawableIds2.settings_firmware,
                        useSetting = true
                    )
                } else if (fragment.isSendingDial) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                } else {
                    fragment.dialog.setOnClickBottomListener(
                        ClockFaceCloudDialClickListener(position, view, adapter, fragment)
                    )
                    fragment.setDiologColor(fragment.dialog)
                    fragment.dialog.show()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Schedules the refresh indicator to finish after 1000 ms whatever happens below, so the
        // offline path, which never finishes it, still ends the spinner.
        refreshLayout.finishRefresh(1000)
        if (fragment.isSendingDial) {
            // While a push runs, the refresh ends at once and no data is touched.
            fragment.mBind.refreshLayout.finishRefresh()
            fragment.showToast(fragment.getString(StringRes.dial_send_tip))
        } else {
            if (fragment.presenter != null) {
                v0_2.g("mPresenter 发起请求")
                val cm =
                    fragment.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                // The network counts as usable only when the active network reports Wi-Fi,
                // cellular or Ethernet transport; null capabilities count as no network.
                val isNetWorkOk = capabilities != null && (
                        capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            )
                        )
                if (isNetWorkOk) {
                    // The three lists are emptied only when a reload is about to be requested, so
                    // going offline keeps the current dials shown.
                    fragment.kctDialList.clear()
                    fragment.crpDialList.clear()
                    fragment.fitCloudDialList.clear()
                    (fragment.presenter as DialListPresenter).refreshDialList()
                } else {
                    v0_2.i("网络未连接 请求表盘 ")
                }
            } else {
                //presenter 未初始化时重新加载数据
                v0_2.g("mPresenter 未初始化")
                // With no presenter yet, the fragment's own lazy load runs instead of a refresh
                // request.
                fragment.lazyLoadData()
            }
        }
    }

}
