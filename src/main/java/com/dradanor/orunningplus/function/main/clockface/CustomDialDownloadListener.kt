/*
 * Confirm-dialog listener for a custom clock dial row in MassiveDialFragment. On OK it marks the
 * fragment as sending, then shows and animates that row's button and overlay. It sends the row's
 * CustomClockDialItem through the Bluetooth connection manager, with no download step.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kct.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.view.CommonDialog

class CustomDialDownloadListener(
    private val position: Int,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: MassiveDialFragment
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        fragment.dialog.dismiss()
        fragment.isSending = true
        fragment.updateButton = view.findViewById(ViewIds.adb_start)
        fragment.emptyView = view.findViewById(ViewIds.alpha_view)
        fragment.updateButton?.visibility = View.VISIBLE
        fragment.emptyView?.visibility = View.VISIBLE
        fragment.updateButton?.startAnimating()
        // The item at position must be a CustomClockDialItem, or the cast throws.
        val item: CustomClockDialItem = adapter.getItem(position) as CustomClockDialItem
        BleConnectManager.sharedInstance().sendCustomDial(item)
    }

    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }
}
