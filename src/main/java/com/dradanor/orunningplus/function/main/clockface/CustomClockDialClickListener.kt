/*
 * Handles the confirmation dialog for a custom clock dial. Cancel only closes the dialog. OK
 * closes it, flags the fragment as sending, and shows and animates the tapped row's button and
 * overlay. It then passes the item straight to BleConnectManager instead of going through the
 * fragment's downloadDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kct.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.BleConnectManager
import com.dradanor.orunningplus.view.CommonDialog

class CustomClockDialClickListener(private val position: Int, private val view: View, private val adapter: BaseQuickAdapter<*, *>, private val fragment: ClockFaceFragment) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog.dismiss()
        fragment.isSendingDial = true
        fragment.downloadButton =
            view.findViewById(R.id.adb_start)
        fragment.emptyView =
            view.findViewById(R.id.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.emptyView?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // Throws ClassCastException if the item at the captured position is not a
        // CustomClockDialItem.
        val item = adapter.getItem(position) as CustomClockDialItem
        BleConnectManager.get().sendCustomClockDial(item)
    }
}
