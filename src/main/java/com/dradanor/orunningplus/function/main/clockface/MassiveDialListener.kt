/*
 * Handles user actions on one tab of the dial list shown by MassiveDialFragment: item-child taps,
 * pull-to-refresh, load-more and the arrival of device UI info from the watch SDK. The index
 * passed at construction picks the behaviour, so one class serves every tab. Every tap path reads
 * fragment.isSending and reuses the fragment's single dialog, swapping in a bottom-click listener
 * built from the tapped position, view and adapter before showing it. Refresh and load-more hand
 * the work to the fragment's DialListPresenter, and the server-info callback stores its result on
 * the fragment and starts DialThemeRunnable on a new thread.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.google.firebase.sessions.settings.b
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppServices
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.function.main.clockface.mvp.DialListPresenter
import com.dradanor.orunningplus.utils.SpUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.veepoo.protocol.listener.data.IUIBaseInfoFormServerListener
import com.veepoo.protocol.model.datas.UIDataServer
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as OnRefreshCallback
import res.StringRes

/**
 * index is the tab number: 0, 2, 4 and 6 have their own tap branches, and every other value takes
 * the cloud branch in else.
 */
class MassiveDialListener(val fragment: MassiveDialFragment, val index: Int) :
    OnItemChildClickListener,
    OnRefreshCallback,
    RequestLoadMoreListener,
    IUIBaseInfoFormServerListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Each branch installs a different bottom-click listener on the same shared dialog, so
        // whichever tap came last decides what the dialog's button does.
        when (index) {
            0 -> {
                // A transfer in progress blocks opening any new dialog; the user only gets a toast
                // and nothing is queued.
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                    return
                }
                // Among the named tabs only tab 0 checks the connection before opening its dialog;
                // tabs 2, 4 and 6 show theirs without it.
                val device2 = b.j().isConnected()
                if (!device2) {
                    fragment.showToast(AppServices.appContext.resources.getString(StringRes.device_state_not_conn))
                    return
                }
                fragment.dialog.setOnClickBottomListener(
                    DialPushListener(
                        position,
                        view,
                        adapter,
                        fragment
                    )
                )
                // The colour is applied before show(), so the dialog is styled when it first
                // appears.
                fragment.setDiologColor(fragment.dialog)
                fragment.dialog.show()
            }
            2 -> {
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                    return
                }
                fragment.dialog.setOnClickBottomListener(
                    CustomDialDownloadListener(
                        position,
                        view,
                        adapter,
                        fragment
                    )
                )
                fragment.setDiologColor(fragment.dialog)
                fragment.dialog.show()
            }
            4 -> {
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                    return
                }
                fragment.dialog.setOnClickBottomListener(
                    DownloadDialogClickListener(
                        position,
                        view,
                        adapter,
                        fragment
                    )
                )
                fragment.setDiologColor(fragment.dialog)
                fragment.dialog.show()
            }
            6 -> {
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                    return
                }
                fragment.dialog.setOnClickBottomListener(
                    MassiveDialThemeClickListener(
                        position,
                        view,
                        adapter,
                        fragment
                    )
                )
                fragment.setDiologColor(fragment.dialog)
                fragment.dialog.show()
            }
            else -> {
                // Battery is read before the connection check but acted on only after it, so a
                // disconnected device gets the connection toast rather than the low-power alert.
                val batteryLevel =
                    v0_2.p().getDeviceInfo().battery
                val connected = b.j().isConnected()
                if (!connected) {
                    fragment.showToast(AppServices.appContext.resources.getString(StringRes.device_state_not_conn))
                    return
                }
                // Watch face push is refused below 30% battery
                if (batteryLevel != null) {
                    // For example a level of 29 shows the alert and stops, while 30 passes on; a
                    // null level skips the check entirely.
                    if (batteryLevel < 30) {
                        fragment.showAlert(
                            fragment.getString(StringRes.watchface_low_power),
                            false,
                            DrawableIds2.settings_firmware,
                            true
                        )
                        return
                    }
                }
                // Unlike the other branches, the sending check comes last here, after both the
                // connection and battery checks.
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringRes.dial_send_tip))
                    return
                }
                fragment.dialog.setOnClickBottomListener(
                    CloudDialDownloadListener(
                        position,
                        view,
                        adapter,
                        fragment
                    )
                )
                fragment.setDiologColor(fragment.dialog)
                fragment.dialog.show()
            }
        }
    }

    override fun onRefresh(rl: RefreshLayout) {
        // The indicator is scheduled to close after 3000 ms whatever happens next, so the offline
        // and early-return paths still end the spinner; the sending path closes it at once.
        rl.finishRefresh(3000)
        if (fragment.isSending) {
            (fragment.mBind as FragmentClockFaceBinding).refreshLayout.finishRefresh()
            fragment.showToast(fragment.getString(StringRes.dial_send_tip))
            return
        }
        val myPresenter = fragment.presenter
        if (myPresenter != null) {
            v0_2.g("mPresenter 发起请求")
            val connect =
                fragment.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val actNw = connect.activeNetwork
            val nwc = connect.getNetworkCapabilities(actNw)
            // The device counts as online only when the active network reports Wi-Fi, cellular or
            // Ethernet transport; null capabilities, as with no active network, count as offline.
            if (nwc != null && (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nwc.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || nwc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                // All five dial lists are emptied only after the network check passes, so an
                // offline refresh leaves the current lists untouched.
                fragment.localDials.clear()
                fragment.kctDials.clear()
                fragment.crpDials.clear()
                fragment.veepooDials.clear()
                fragment.fitCloudDials.clear()
                (fragment.obtainPresenter() as DialListPresenter).refreshDialList()
                return
            }
            v0_2.i("网络未连接 请求表盘 ")
            return
        }
        v0_2.g("mPresenter 未初始化")
        // With no presenter yet, the fragment's lazyLoadData runs instead of a network refresh.
        fragment.lazyLoadData()
    }

    /**
     * Both branches call loadMore only while fragment.presenter is null and b.j().isConnected()
     * returns true; in any other state the request does nothing.
     */
    override fun onLoadMoreRequested() {
        when (index) {
            3 -> {
                if (fragment.presenter == null) {
                    if (b.j().isConnected()) {
                        (fragment.obtainPresenter() as DialListPresenter).loadMore()
                    }
                }
            }
            else -> {
                if (fragment.presenter == null) {
                    if (b.j().isConnected()) {
                        (fragment.obtainPresenter() as DialListPresenter).loadMore()
                    }
                }
            }
        }
    }

    override fun onBaseUiInfoFormServer(server: UIDataServer?) {
        // The server data is stored even when it is null.
        fragment.dialServer = server
        v0_2.g("获取基本信息=$server")
        // Device number and test version are read from SpUtils only once, while deviceNumber is
        // still null; a missing number becomes the string "0".
        if (fragment.deviceNumber == null) {
            fragment.deviceNumber = "" + SpUtils.getInt("device_number", 0)
            fragment.deviceTestVersion = SpUtils.getString("device_testversion", "")
        }
        // Each callback starts a fresh thread, so repeated server callbacks can run
        // DialThemeRunnable concurrently.
        Thread(DialThemeRunnable(fragment, 0)).start()
    }
}
