/*
 * Handles the confirmation dialog for pushing a stored dial to the watch. Cancel only closes the
 * dialog. OK checks the device battery first. It then records the chosen position, sets the
 * sending flag and shows the row's animated button and overlay. Next it takes the file path from
 * whichever dial bean type sits at that position, copies the activity's page index and hands the
 * path to the fragment's downloadDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.LocalDialBean
import com.dradanor.orunningplus.manager.UserDataManager
import com.dradanor.orunningplus.utils.AppLog
import com.dradanor.orunningplus.view.CommonDialog

class ClockFaceSendDialListener(private val position: Int, private val view: View, private val adapter: BaseQuickAdapter<*, *>, private val fragment: ClockFaceFragment) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog.dismiss()
        // An unknown battery level counts as 50; at 30 or below no dial is pushed
        val battery = UserDataManager.get().deviceInfo.battery?:50
        if (battery<=30){
            fragment.showToast(fragment.getString(R.string.watchface_low_power))
            return
        }
        // Fragment state changes only after the battery check passes, so a refusal leaves the
        // fragment as it was, apart from the closed dialog and the toast.
        fragment.selectedPosition = position
        fragment.isSendingDial = true
        fragment.downloadButton =
            view.findViewById(R.id.adb_start)
        fragment.emptyView =
            view.findViewById(R.id.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.emptyView?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // If the position is out of range for the adapter's current data, no download is started.
        if (adapter.data.size> fragment.selectedPosition) {
            val bean = adapter.data[fragment.selectedPosition]
            AppLog.logValue(
                "推送表盘  ",
                bean
            )
            // Any other item type gives a null path, and that null is still passed to
            // downloadDial.
            val filePath = when (bean) {
                is DialBean.DataBean -> {
                    bean.filePath
                }
                is LocalDialBean -> {
                    bean.filePath
                }
                else -> null
            }
            // The page index is copied only when the host is ClockFaceActivity. Otherwise the
            // fragment keeps its previous value.
            if (fragment.activity is ClockFaceActivity) {
                val ac = fragment.activity as ClockFaceActivity
                fragment.pageIndex = ac.pageIndex
                AppLog.logValue(
                    "推送表盘下标位：",
                    fragment.pageIndex
                )
            }

            fragment.downloadDial(filePath)
        }
    }
}
